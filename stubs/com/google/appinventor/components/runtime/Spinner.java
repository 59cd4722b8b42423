// Stand-in for App Inventor's Spinner; AfterSelecting(selection) is the user's pick.
package com.google.appinventor.components.runtime;

public class Spinner implements Component {
  private String elements = "";
  private String selection = "";

  public Spinner(Component container) {
  }

  /**
   * Ignores the prompt; App Inventor's Spinner shows it on its dialog.
   */
  public void Prompt(String prompt) {
  }

  public String ElementsFromString() {
    return elements;
  }

  public void ElementsFromString(String elements) {
    this.elements = elements;
  }

  public String Selection() {
    return selection;
  }

  public void Selection(String selection) {
    this.selection = selection;
  }

  public void AfterSelecting(String selection) {
    this.selection = selection;
    EventDispatcher.dispatchEvent(this, "AfterSelecting", selection);
  }
}
