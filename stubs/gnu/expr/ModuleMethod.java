// Stand-in for Kawa 1.x's ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  final ModuleBody module;
  public final int selector;
  final Object name;

  /**
   * numArgs is ignored here, while Kawa keeps it and checks argument counts.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  // Matches first: 0 applies, -1 is a wrong count, any other code names the bad argument in its low bits.
  public Object applyN(Object... args) throws Throwable {
    CallContext ctx = new CallContext();
    int n = args.length;
    int code = n == 0 ? module.match0(this, ctx) : n == 1 ? module.match1(this, args[0], ctx)
        : n == 2 ? module.match2(this, args[0], args[1], ctx)
        : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx) : -1;
    if (code == -1) {
      throw new IllegalArgumentException("wrong number of arguments to " + name);
    }
    if (code != 0) {
      throw new WrongType(null, String.valueOf(name), code & 0xfff, args[(code & 0xfff) - 1]);
    }
    return n == 0 ? module.apply0(this) : n == 1 ? module.apply1(this, args[0])
        : n == 2 ? module.apply2(this, args[0], args[1]) : module.apply4(this, args[0], args[1], args[2], args[3]);
  }
}
