// Stand-in for App Inventor's EventDispatcher: hands a raised event to the active form.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private static final Map<String, Set<String>> componentNames = new HashMap<>();

  /**
   * Ignores the form: all forms share one registry here; App Inventor keeps one per form.
   */
  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    componentNames.computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentName);
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form form = Form.getActiveForm();
    boolean handled = false;
    for (String name : componentNames.getOrDefault(eventName, Set.of())) {
      if (handled = form.dispatchEvent(component, name, eventName, args)) {
        break;
      }
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
