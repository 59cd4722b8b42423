// Stand-in for App Inventor's TextBox; it draws nothing.
package com.google.appinventor.components.runtime;

public class TextBox implements Component {
  private String text = "";
  private String hint = "";

  public TextBox(Component container) {
  }

  public String Text() {
    return text;
  }

  public void Text(String text) {
    this.text = text;
  }

  public String Hint() {
    return hint;
  }

  public void Hint(String hint) {
    this.hint = hint;
  }

  /**
   * Ignored; App Inventor's TextBox then accepts only numbers.
   */
  public void NumbersOnly(boolean numbersOnly) {
  }
}
