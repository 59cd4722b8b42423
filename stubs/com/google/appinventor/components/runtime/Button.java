// Stand-in for App Inventor's Button; Click() is the user's tap.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  private String text = "";

  /**
   * The container is ignored here; App Inventor adds the button to it.
   */
  public Button(Component container) {
  }

  public String Text() {
    return text;
  }

  public void Text(String text) {
    this.text = text;
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
