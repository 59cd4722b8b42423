// Stand-in for App Inventor's VerticalArrangement; it draws nothing.
package com.google.appinventor.components.runtime;

public class VerticalArrangement implements Component {
  public VerticalArrangement(Component container) {
  }

  /**
   * Ignored here; App Inventor's arrangement aligns its contents with it.
   */
  public void AlignHorizontal(int alignment) {
  }
}
