// Stand-in for App Inventor's Form, the screen's activity; main plays the phone from standard input.
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class Form implements Component {
  private static Form activeForm;
  private boolean finishing;

  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void onCreate() {
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      finish();
    }
  }

  /**
   * Only sets a flag; Android's Activity.finish closes the activity.
   */
  public void finish() {
    finishing = true;
  }

  public boolean isFinishing() {
    return finishing;
  }

  /**
   * Ignores the title; App Inventor's Form shows it as the screen title.
   */
  public void Title(String title) {
  }

  // Calls the named component's public member (the screen's name is the form), arguments read as its parameter types.
  public Object call(String component, String member, Object... args) {
    try {
      Object target = component.equals(getClass().getSimpleName()) ? this : getClass().getField(component).get(this);
      for (Method method : target.getClass().getMethods()) {
        Class<?>[] types = method.getParameterTypes();
        if (method.getName().equals(member) && types.length == args.length) {
          Object[] values = new Object[args.length];
          for (int i = 0; i < args.length; i++) {
            String text = String.valueOf(args[i]);
            values[i] = types[i] == int.class ? Integer.valueOf(text) : types[i] == float.class ? Float.valueOf(text)
                : types[i] == boolean.class ? Boolean.valueOf(text) : args[i];
          }
          return method.invoke(target, values);
        }
      }
      throw new NoSuchMethodException(member);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(component + " " + member, e);
    }
  }

  /**
   * App Inventor's Form has no main; Android starts it as an activity.
   */
  public static void main(String[] args) throws Exception {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while (!form.isFinishing() && (line = in.readLine()) != null) {
      String[] words = line.trim().split("\\s+");
      Object result = form.call(words[0], words[1], (Object[]) Arrays.copyOfRange(words, 2, words.length));
      if (result != null) {
        System.out.println(line + " = " + result);
      }
    }
  }
}
