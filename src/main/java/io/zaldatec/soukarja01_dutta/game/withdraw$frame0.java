/*
 * Holds a captured value in $selection and exposes four zero-argument ModuleMethods, selectors 1
 * to 4. apply0 routes them to checks that compare that value with the strings Paypal, Payoneer,
 * Paytm and GPay. Each check returns the result of the runtime's equality primitive. Nothing in
 * this class assigns $selection, so it has to be set before any of the methods is applied.
 */
package io.zaldatec.soukarja01_dutta.game;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

// Compares the captured spinner selection against each payment option.
public class withdraw$frame0 extends ModuleBody {
  /**
   * Read on every call, so a later assignment changes what the next check compares. If it was
   * never set it is null, which is not a Package, so it goes on to the comparison.
   */
  Object $selection;

  /**
   * The second constructor argument is the selector that apply0 switches on, and the last gives a
   * count of zero arguments. Fn13 to Fn16 map to checkPaypal, checkPayoneer, checkPaytm and
   * checkGPay in that order.
   */
  final ModuleMethod lambda$Fn13 = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod lambda$Fn14 = new ModuleMethod(this, 2, null, 0);
  final ModuleMethod lambda$Fn15 = new ModuleMethod(this, 3, null, 0);
  final ModuleMethod lambda$Fn16 = new ModuleMethod(this, 4, null, 0);

  Object checkPaypal() throws Throwable {
    Object selection = this.$selection;
    // A Package value is treated as unbound: the runtime signals an Unbound Variable error naming
    // Lit68 instead of comparing. Any other value is compared with the literal using the "="
    // primitive, so a selection equal to "Paypal" makes this check succeed.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(withdraw.Lit68), " is not bound in the current context"}), "Unbound Variable") : selection, "Paypal"), withdraw.Lit69, "=");
  }

  Object checkPayoneer() throws Throwable {
    Object selection = this.$selection;
    // Uses the same guard as checkPaypal; only the literal and the type argument passed to
    // callYailPrimitive differ.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(withdraw.Lit68), " is not bound in the current context"}), "Unbound Variable") : selection, "Payoneer"), withdraw.Lit70, "=");
  }

  Object checkPaytm() throws Throwable {
    Object selection = this.$selection;
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(withdraw.Lit68), " is not bound in the current context"}), "Unbound Variable") : selection, "Paytm"), withdraw.Lit78, "=");
  }

  Object checkGPay() throws Throwable {
    Object selection = this.$selection;
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(withdraw.Lit68), " is not bound in the current context"}), "Unbound Variable") : selection, "GPay"), withdraw.Lit79, "=");
  }

  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return checkPaypal();
      case 2:
        return checkPayoneer();
      case 3:
        return checkPaytm();
      case 4:
        return checkGPay();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * Must list the same four selectors as apply0; pc 0 records that no arguments were stored.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
      case 2:
      case 3:
      case 4:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }
}
