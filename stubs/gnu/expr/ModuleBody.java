// Stand-in for Kawa 1.x's ModuleBody: a module whose methods its subclasses run by selector.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Lacks apply3 and applyN, which Kawa's ModuleBody also has.
 */
public class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw unknown(method);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return -1;
  }

  private static RuntimeException unknown(ModuleMethod method) {
    return new IllegalStateException("no method with selector " + method.selector);
  }
}
