// Stand-in for App Inventor's compiled YAIL runtime: the primitives and state the screen uses.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

import java.math.BigDecimal;
import java.util.List;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
  public static Object $Stthis$Mnform$St;
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return method.selector == 1 ? 0 : super.match2(method, arg1, arg2, ctx);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    if (method.selector != 1) {
      return super.apply2(method, arg1, arg2);
    }
    BigDecimal x = number(arg1);
    BigDecimal y = number(arg2);
    return x != null && y != null ? x.compareTo(y) == 0 : String.valueOf(arg1).equals(String.valueOf(arg2));
  }

  private static BigDecimal number(Object value) {
    try {
      return new BigDecimal(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  // Every argument type these calls give is 'any, which takes the value as it is.
  public static Object callYailPrimitive(Object prim, Object args, Object argTypes, Object codeblocksName) throws Throwable {
    return ((ModuleMethod) prim).applyN(((List<?>) args).toArray());
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /**
   * Ignores the type and coerces nothing; App Inventor's runtime coerces the value to that type
   * first.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return ((Form) $Stthis$Mnform$St).call(component.toString(), property.toString(), value);
  }

  public static Object processOrDelayed$V(Object... thunks) throws Throwable {
    for (Object thunk : thunks) {
      if (((ModuleMethod) thunk).applyN() != Boolean.FALSE) {
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }
}
