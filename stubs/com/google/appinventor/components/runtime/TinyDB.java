// Stand-in for App Inventor's TinyDB: values kept in memory while the program runs.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TinyDB implements Component {
  /**
   * Lost on exit; App Inventor's TinyDB saves values on the device.
   */
  private static final Map<List<String>, Object> values = new HashMap<>();
  private String namespace = "TinyDB1";

  public TinyDB(Component container) {
  }

  public void Namespace(String namespace) {
    this.namespace = namespace;
  }

  public void StoreValue(String tag, Object value) {
    values.put(List.of(namespace, tag), value);
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    return values.getOrDefault(List.of(namespace, tag), valueIfTagNotThere);
  }
}
