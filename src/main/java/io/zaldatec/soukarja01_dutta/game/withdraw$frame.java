/*
 * Routes calls from the Kawa procedure machinery to the form held in $main, choosing the target by
 * the integer selector of each ModuleMethod. Each arity has a matchN method that checks argument
 * types, stores the arguments, procedure and argument count in the CallContext and returns 0 on
 * success, and an applyN method that casts the arguments and calls the form's runtime helpers,
 * event handlers or static lambdas on withdraw. A selector that a given pair does not list is
 * passed to the ModuleBody superclass. Throwables raised inside the apply methods leave through
 * rethrow with their original type.
 */
package io.zaldatec.soukarja01_dutta.game;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's module methods by their selector.
public class withdraw$frame extends ModuleBody {
  /**
   * Form instance that every non-static target is called on; if it is still null when such a
   * selector is applied, the call fails with a NullPointerException.
   */
  withdraw $main;

  /**
   * Handles the zero-argument selectors 21 to 51 except 36, which takes one argument and is
   * handled in apply1. Selectors 22, 24, 25 and 43 call instance methods on $main, and the rest
   * call static lambdas on withdraw.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    int i = moduleMethod.selector;
    if (i == 21) {
      return withdraw.lambda2();
    }
    if (i == 22) {
      // $define returns nothing, so the empty multiple-value object is returned as the call's
      // result.
      this.$main.$define();
      return Values.empty;
    } else if (i == 23) {
      return withdraw.lambda3();
    } else {
      if (i == 24) {
        return this.$main.withdraw$BackPressed();
      }
      if (i == 25) {
        return this.$main.withdraw$Initialize();
      }
      if (i == 26) {
        return withdraw.lambda4();
      }
      if (i == 27) {
        return withdraw.lambda5();
      }
      if (i == 28) {
        return withdraw.lambda6();
      }
      if (i == 29) {
        return withdraw.lambda7();
      }
      if (i == 30) {
        return withdraw.lambda8();
      }
      if (i == 31) {
        return withdraw.lambda9();
      }
      if (i == 32) {
        return withdraw.lambda10();
      }
      if (i == 33) {
        return withdraw.lambda11();
      }
      if (i == 34) {
        return withdraw.lambda12();
      }
      if (i == 35) {
        return withdraw.lambda13();
      }
      if (i == 37) {
        return withdraw.lambda18();
      }
      if (i == 38) {
        return withdraw.lambda19();
      }
      if (i == 39) {
        return withdraw.lambda20();
      }
      if (i == 40) {
        return withdraw.lambda21();
      }
      if (i == 41) {
        return withdraw.lambda22();
      }
      if (i == 42) {
        return withdraw.lambda23();
      }
      if (i == 43) {
        return this.$main.Button1$Click();
      } else if (i == 44) {
        return withdraw.lambda24();
      } else {
        if (i == 45) {
          return withdraw.lambda25();
        }
        if (i == 46) {
          return withdraw.lambda26();
        }
        if (i == 47) {
          return withdraw.lambda27();
        }
        if (i == 48) {
          return withdraw.lambda28();
        }
        if (i == 49) {
          return withdraw.lambda29();
        }
        if (i == 50) {
          return withdraw.lambda30();
        }
        if (i == 51) {
          return withdraw.lambda31();
        }
        // Any other selector, 36 included, goes to the superclass.
        return super.apply0(moduleMethod);
      }
    }
  }

  /**
   * Must accept exactly the selectors that apply0 handles. A selector accepted here but missing
   * from apply0 would reach the superclass only at apply time.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
        // Storing the procedure with pc 0 records that no arguments were kept, and returning 0
        // reports a match.
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Selector 13 passes its four values uncast to addToComponents. Selectors 18 and 19 cast each
   * argument in turn and wrap a failed cast in WrongType, naming the procedure and the 1-based
   * argument position, so the error points at the argument that was wrong.
   */
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
    try {
      int i = moduleMethod.selector;
      if (i == 13) {
        this.$main.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      } else if (i == 18) {
        Component component;
        try {
          component = (Component) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, obj);
        }
        String componentName;
        try {
          componentName = (String) obj2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, obj2);
        }
        String eventName;
        try {
          eventName = (String) obj3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, obj3);
        }
        Object[] args;
        try {
          args = (Object[]) obj4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, obj4);
        }
        // The primitive boolean from dispatchEvent is boxed to the shared Boolean constants for
        // the caller.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      } else if (i != 19) {
        return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
      } else {
        Component component;
        try {
          component = (Component) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, obj);
        }
        String eventName;
        try {
          eventName = (String) obj2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
        }
        // Only the exact Boolean.FALSE object counts as false. Boolean.TRUE, null or any other
        // value gives true, so this argument needs no cast and can never raise WrongType.
        boolean notAlreadyHandled = obj3 != Boolean.FALSE;
        Object[] args;
        try {
          args = (Object[]) obj4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        // dispatchGenericEvent returns nothing, so the empty value is returned.
        return Values.empty;
      }
    } catch (Throwable undeclared) {
      // Any throwable, checked or not, is rethrown as is rather than wrapped, so callers see its
      // original type.
      throw rethrow(undeclared);
    }
  }

  /**
   * Checks arguments before apply4 runs. Selector 13 accepts any four values. Selectors 18 and 19
   * test the leading arguments in order, and 18 also tests the fourth, storing each argument as it
   * passes. The first failing test returns a negative code that rises by one with each later
   * argument position. For example, a bad first argument gives -786431 and a bad third gives
   * -786429.
   */
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    int i = moduleMethod.selector;
    if (i != 13) {
      if (i != 18) {
        if (i != 19) {
          return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
        if (obj instanceof withdraw) {
          callContext.value1 = obj;
          if (obj2 instanceof Component) {
            callContext.value2 = obj2;
            if (obj3 instanceof String) {
              callContext.value3 = obj3;
              // The fourth argument of the generic event is accepted whatever its type.
              callContext.value4 = obj4;
              callContext.proc = moduleMethod;
              // pc 4 records that four values were stored in value1 to value4.
              callContext.pc = 4;
              return 0;
            }
            return -786429;
          }
          return -786430;
        }
        return -786431;
      } else if (obj instanceof withdraw) {
        callContext.value1 = obj;
        if (obj2 instanceof Component) {
          callContext.value2 = obj2;
          if (obj3 instanceof String) {
            callContext.value3 = obj3;
            if (obj4 instanceof String) {
              callContext.value4 = obj4;
              callContext.proc = moduleMethod;
              callContext.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      } else {
        return -786431;
      }
    } else {
      // Selector 13 makes no type checks here, so any mismatch shows up only inside
      // addToComponents.
      callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.value3 = obj3;
      callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
  }

  /**
   * Selectors 7, 8 and 11 need a Symbol as the first argument and wrap a failed cast in WrongType.
   * Selectors 12, 14 and 20 pass both values through uncast. The second argument is never cast in
   * any case.
   */
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
    try {
      switch (moduleMethod.selector) {
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, obj);
          }
          this.$main.addToFormEnvironment(symbol, obj2);
          return Values.empty;
        }
        case 8: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
          // Selector 8 also has a one-argument form in apply1; this two-argument form passes obj2
          // on to lookupInFormEnvironment as well.
          return this.$main.lookupInFormEnvironment(symbol, obj2);
        }
        case 11: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, obj);
          }
          this.$main.addToGlobalVarEnvironment(symbol, obj2);
          return Values.empty;
        }
        case 12:
          this.$main.addToEvents(obj, obj2);
          return Values.empty;
        case 14:
          this.$main.addToGlobalVars(obj, obj2);
          return Values.empty;
        case 20:
          return this.$main.lookupHandler(obj, obj2);
        default:
          return super.apply2(moduleMethod, obj, obj2);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Mirrors apply2. For 7, 8 and 11, a first argument that is not a Symbol is rejected with
   * -786431 before anything is stored, while 12, 14 and 20 accept any pair.
   */
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 7:
      case 8:
      case 11:
        if (obj instanceof Symbol) {
          callContext.value1 = obj;
          callContext.value2 = obj2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      case 12:
      case 14:
      case 20:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, obj, obj2, callContext);
    }
  }

  /**
   * Selectors 8 and 10 cast the argument to Symbol. Selector 36 passes its argument to
   * Spinner1$AfterSelecting, and it is the only selector in the 21 to 51 range handled with an
   * argument.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) {
    try {
      switch (moduleMethod.selector) {
        case 5:
          return this.$main.getSimpleName(obj);
        case 6:
          this.$main.androidLogForm(obj);
          return Values.empty;
        case 8: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
          return this.$main.lookupInFormEnvironment(symbol);
        }
        case 10: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
          }
          // The primitive boolean is boxed to the shared Boolean constants.
          return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 15:
          this.$main.addToFormDoAfterCreation(obj);
          return Values.empty;
        case 16:
          this.$main.sendError(obj);
          return Values.empty;
        case 17:
          this.$main.processException(obj);
          return Values.empty;
        case 36:
          return this.$main.Spinner1$AfterSelecting(obj);
        default:
          return super.apply1(moduleMethod, obj);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The nested tests send selectors 6, 15, 16 and 36 to the accept block below and 5 to the final
   * one; both blocks store the argument with no type check. Selectors 8 and 10 need a Symbol and
   * 17 needs an instance of withdraw, and each returns -786431 when its test fails.
   */
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    int i = moduleMethod.selector;
    if (i != 5) {
      if (i != 6) {
        if (i == 8) {
          if (obj instanceof Symbol) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
          }
          return -786431;
        } else if (i == 10) {
          if (obj instanceof Symbol) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
          }
          return -786431;
        } else if (i != 15) {
          if (i != 16) {
            if (i == 17) {
              if (obj instanceof withdraw) {
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
              }
              return -786431;
            } else if (i != 36) {
              return super.match1(moduleMethod, obj, callContext);
            }
          }
        }
      }
      // Reached for 6, 15, 16 and 36, which accept any argument.
      callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    }
    // Reached only for selector 5, which also accepts any argument.
    callContext.value1 = obj;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it checks nothing and the original throwable
    // propagates. The RuntimeException return type lets callers write throw rethrow(x), so the
    // compiler treats that branch as ended.
    throw (T) thrown;
  }
}
