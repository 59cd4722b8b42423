// Stand-in for Kawa 1.x's kawa.lib.strings: string-append.
package kawa.lib;

public class strings {
  public static String stringAppend(Object... texts) {
    StringBuilder joined = new StringBuilder();
    for (Object text : texts) {
      joined.append(text);
    }
    return joined.toString();
  }
}
