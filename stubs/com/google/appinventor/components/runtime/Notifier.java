// Stand-in for App Inventor's Notifier: an alert is a printed line.
package com.google.appinventor.components.runtime;

public class Notifier implements Component {
  public Notifier(Component container) {
  }

  /**
   * Ignored here; App Inventor's Notifier uses it for alert duration.
   */
  public void NotifierLength(int length) {
  }

  public void ShowAlert(String notice) {
    System.out.println("Notifier: " + notice);
  }
}
