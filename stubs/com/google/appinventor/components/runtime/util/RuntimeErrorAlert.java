// Stand-in for App Inventor's RuntimeErrorAlert: the error dialog is a printed line.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
  public static void alert(Object context, String message, String title, String buttonText) {
    // Only prints here; App Inventor shows a dialog whose button ends the activity.
    System.out.println(title + ": " + message);
  }
}
