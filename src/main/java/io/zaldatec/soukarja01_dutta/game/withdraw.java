/*
 * Builds and runs a withdrawal screen: a payment-method spinner, account and amount boxes, and a
 * button that stores the request in TinyDB and shows it in a label. $define binds each event
 * handler under a "Component$Event" symbol in the form environment. It then makes every component
 * by reflection and sets its properties through runtime.setAndCoerceProperty$Ex, either at once in
 * live testing or from queues when running as an app. Events come back through dispatchEvent,
 * which finds the handler by the same symbol and runs it through handle, so a throwing handler
 * becomes an alert.
 */
package io.zaldatec.soukarja01_dutta.game;

import com.google.appinventor.components.runtime.*;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The withdraw screen: its components, its event handlers and the procedures its frame dispatches.
public class withdraw extends Form {
  /**
   * Symbols naming the screen, components, properties, events and property types; dispatchEvent
   * and lookupHandler rebuild symbols from strings with Symbol.valueOf and rely on them matching
   * these keys.
   */
  static final Symbol Lit0 = Symbol.valueOf("withdraw");
  static final Symbol Lit1 = Symbol.valueOf("Title");
  static final Symbol Lit2 = Symbol.valueOf("text");
  static final Symbol Lit3 = Symbol.valueOf("Initialize");
  static final Symbol Lit4 = Symbol.valueOf("BackPressed");
  static final Symbol Lit5 = Symbol.valueOf("Spinner1");
  static final Symbol Lit6 = Symbol.valueOf("AfterSelecting");
  static final Symbol Lit7 = Symbol.valueOf("Button1");
  static final Symbol Lit8 = Symbol.valueOf("Click");
  static final Symbol Lit9 = Symbol.valueOf("VerticalArrangement1");
  static final Symbol Lit10 = Symbol.valueOf("AlignHorizontal");
  static final Symbol Lit11 = Symbol.valueOf("number");
  static final Symbol Lit12 = Symbol.valueOf("Label1");
  static final Symbol Lit13 = Symbol.valueOf("Text");
  static final Symbol Lit14 = Symbol.valueOf("Label2");
  static final Symbol Lit15 = Symbol.valueOf("Prompt");
  static final Symbol Lit16 = Symbol.valueOf("Label3");
  static final Symbol Lit17 = Symbol.valueOf("TextBox1");
  static final Symbol Lit18 = Symbol.valueOf("Hint");
  static final Symbol Lit19 = Symbol.valueOf("Label4");
  static final Symbol Lit20 = Symbol.valueOf("TextBox2");
  static final Symbol Lit21 = Symbol.valueOf("NumbersOnly");
  static final Symbol Lit22 = Symbol.valueOf("boolean");
  static final Symbol Lit23 = Symbol.valueOf("Label5");
  static final Symbol Lit24 = Symbol.valueOf("FontSize");
  static final Symbol Lit25 = Symbol.valueOf("Notifier1");
  static final Symbol Lit26 = Symbol.valueOf("NotifierLength");
  static final Symbol Lit27 = Symbol.valueOf("TinyDB1");
  static final Symbol Lit28 = Symbol.valueOf("Namespace");
  static final Symbol Lit68 = Symbol.valueOf("selection");
  static final LList Lit69 = LList.list2(Symbol.valueOf("any"), Symbol.valueOf("any"));
  static final LList Lit70 = Lit69;
  static final LList Lit78 = Lit69;
  static final LList Lit79 = Lit69;

  public VerticalArrangement VerticalArrangement1;
  public Label Label1;
  public Label Label2;
  public Spinner Spinner1;
  public Label Label3;
  public TextBox TextBox1;
  public Label Label4;
  public TextBox TextBox2;
  public Button Button1;
  public Label Label5;
  public Notifier Notifier1;
  public TinyDB TinyDB1;
  /**
   * Maps component names to components, "withdraw" to this form, and names such as Button1$Click
   * to handler ModuleMethods.
   */
  final Map<Symbol, Object> form$Mnenvironment = new HashMap<>();
  final Map<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
  /**
   * App mode fills these queues while $define declares events and components, then drains them in
   * insertion order; live testing acts at once and leaves them empty.
   */
  final List<Object[]> components$Mnto$Mncreate = new ArrayList<>();
  final List<Object[]> events$Mnto$Mnregister = new ArrayList<>();
  final List<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  final List<Object> form$Mndo$Mnafter$Mncreate = new ArrayList<>();

  /**
   * Each ModuleMethod below is applied through this frame, which tells them apart only by the
   * selector number given to it, so each number must stay unique; the initializer points the
   * frame's $main back at this screen.
   */
  final withdraw$frame frame = new withdraw$frame();
  {
    frame.$main = this;
  }
  public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 5, "get-simple-name", 4097);
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 6, "android-log-form", 4097);
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "add-to-form-environment", 8194);
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 8, "lookup-in-form-environment", 8193);
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 10, "is-bound-in-form-environment", 4097);
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 11, "add-to-global-var-environment", 8194);
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 12, "add-to-events", 8194);
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 13, "add-to-components", 16388);
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 14, "add-to-global-vars", 8194);
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 15, "add-to-form-do-after-creation", 4097);
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 16, "send-error", 4097);
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 17, "process-exception", 4097);
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 18, "dispatchEvent", 16388);
  public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 19, "dispatchGenericEvent", 16388);
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 20, "lookup-handler", 8194);
  final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 21, null, 0);
  public final ModuleMethod $define = new ModuleMethod(frame, 22, "$define", 0);
  final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 23, null, 0);
  public final ModuleMethod withdraw$BackPressed = new ModuleMethod(frame, 24, "withdraw$BackPressed", 0);
  public final ModuleMethod withdraw$Initialize = new ModuleMethod(frame, 25, "withdraw$Initialize", 0);
  final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 26, null, 0);
  final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 27, null, 0);
  final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 28, null, 0);
  final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 29, null, 0);
  final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 30, null, 0);
  final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 31, null, 0);
  final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 32, null, 0);
  final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 33, null, 0);
  final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 34, null, 0);
  final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 35, null, 0);
  public final ModuleMethod Spinner1$AfterSelecting = new ModuleMethod(frame, 36, "Spinner1$AfterSelecting", 4097);
  final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
  final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 38, null, 0);
  final ModuleMethod lambda$Fn20 = new ModuleMethod(frame, 39, null, 0);
  final ModuleMethod lambda$Fn21 = new ModuleMethod(frame, 40, null, 0);
  final ModuleMethod lambda$Fn22 = new ModuleMethod(frame, 41, null, 0);
  final ModuleMethod lambda$Fn23 = new ModuleMethod(frame, 42, null, 0);
  public final ModuleMethod Button1$Click = new ModuleMethod(frame, 43, "Button1$Click", 0);
  final ModuleMethod lambda$Fn24 = new ModuleMethod(frame, 44, null, 0);
  final ModuleMethod lambda$Fn25 = new ModuleMethod(frame, 45, null, 0);
  final ModuleMethod lambda$Fn26 = new ModuleMethod(frame, 46, null, 0);
  final ModuleMethod lambda$Fn27 = new ModuleMethod(frame, 47, null, 0);
  final ModuleMethod lambda$Fn28 = new ModuleMethod(frame, 48, null, 0);
  final ModuleMethod lambda$Fn29 = new ModuleMethod(frame, 49, null, 0);
  final ModuleMethod lambda$Fn30 = new ModuleMethod(frame, 50, null, 0);
  final ModuleMethod lambda$Fn31 = new ModuleMethod(frame, 51, null, 0);

  /**
   * Gives the short class name, e.g. "Button" for Button1, which dispatchGenericEvent builds into
   * keys such as any$Button$Click.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    System.err.println(message);
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    form$Mnenvironment.put(name, object);
  }

  /**
   * Boolean.FALSE is the not-found value that callers test for, so a name bound to Boolean.FALSE
   * reads as unbound.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  /**
   * Unlike a lookup, this tells a name bound to Boolean.FALSE from an unbound one.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
  }

  /**
   * $define reads each entry by index: container, type, name, then the queued property thunk at
   * index 3.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate.add(new Object[] {varName, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreate.add(thunk);
  }

  public void sendError(Object error) {
    System.err.println(error);
  }

  public void processException(Object ex) {
    // A non-Throwable argument fails this cast with ClassCastException.
    Throwable e = (Throwable) ex;
    // A YailRuntimeError supplies its own type as the alert title; any other throwable gets
    // "Runtime Error".
    RuntimeErrorAlert.alert(this, e.getMessage(), e instanceof YailRuntimeError ? ((YailRuntimeError) e).getErrorType() : "Runtime Error", "End Application");
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = Symbol.valueOf(componentName);
    // The handler runs only when the name is bound to this very component, compared by identity; a
    // Click from another withdraw screen's Button1 reaches this form but fails the check and gives
    // false. A handler that throws also gives false.
    return isBoundInFormEnvironment(name) && lookupInFormEnvironment(name) == component && handle(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // With no any$Type$Event handler bound, the lookup gives Boolean.FALSE and the event is
    // dropped.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      // The component and the handled flag go ahead of the event's own arguments, so one argument
      // becomes an array of three.
      Object[] all = new Object[args.length + 2];
      all[0] = component;
      all[1] = notAlreadyHandled;
      System.arraycopy(args, 0, all, 2, args.length);
      handle(handler, all);
    }
  }

  // Applies an event handler; an error in it is shown, not thrown.
  boolean handle(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      androidLogForm(e);
      processException(e);
      // A false result lets EventDispatcher go on to the next registered name.
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Must match event()'s key format: Button1 and Click give Button1$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define() {
    // setAndCoerceProperty$Ex calls into whichever form is stored here, so it must be set before
    // any property thunk runs.
    runtime.$Stthis$Mnform$St = this;
    // Binding the screen's own name gives components declared in Lit0 this form as their
    // container, and lets Initialize and BackPressed pass dispatchEvent's identity check.
    addToFormEnvironment(Lit0, this);
    try {
      // In live testing the title is set now; in the app it waits until every component exists.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        lambda$Fn2.applyN();
      } else {
        addToFormDoAfterCreation(lambda$Fn3);
      }
      event(Lit0, Lit3, withdraw$Initialize);
      event(Lit0, Lit4, withdraw$BackPressed);
      event(Lit5, Lit6, Spinner1$AfterSelecting);
      event(Lit7, Lit8, Button1$Click);
      // A container must be declared before what it holds, since make looks it up by name; if
      // Label1 came before VerticalArrangement1, the lookup would give Boolean.FALSE and the Label
      // constructor call would fail.
      component(Lit0, VerticalArrangement.class, Lit9, lambda$Fn4, lambda$Fn5);
      component(Lit9, Label.class, Lit12, lambda$Fn6, lambda$Fn7);
      component(Lit9, Label.class, Lit14, lambda$Fn8, lambda$Fn9);
      component(Lit9, Spinner.class, Lit5, lambda$Fn10, lambda$Fn11);
      component(Lit9, Label.class, Lit16, lambda$Fn12, lambda$Fn13);
      component(Lit9, TextBox.class, Lit17, lambda$Fn18, lambda$Fn19);
      component(Lit9, Label.class, Lit19, lambda$Fn20, lambda$Fn21);
      component(Lit9, TextBox.class, Lit20, lambda$Fn22, lambda$Fn23);
      component(Lit9, Button.class, Lit7, lambda$Fn24, lambda$Fn25);
      component(Lit9, Label.class, Lit23, lambda$Fn26, lambda$Fn27);
      component(Lit0, Notifier.class, Lit25, lambda$Fn28, lambda$Fn29);
      component(Lit0, TinyDB.class, Lit27, lambda$Fn30, lambda$Fn31);
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // Live testing has already made every component and registered every event, so nothing is
        // left to do.
        return;
      }
      // Every component is made before any property thunk runs, because a thunk reaches its
      // component through the public field that make sets.
      for (Object[] entry : components$Mnto$Mncreate) {
        make(entry[0], entry[1], entry[2]);
      }
      for (Object[] entry : events$Mnto$Mnregister) {
        // Queued events reach EventDispatcher here, after the components exist and before onCreate
        // raises Initialize.
        EventDispatcher.registerEventForDelegation(this, entry[0].toString(), entry[1].toString());
      }
      for (Object[] entry : global$Mnvars$Mnto$Mncreate) {
        addToGlobalVarEnvironment((Symbol) entry[0], ((ModuleMethod) entry[1]).applyN());
      }
      for (Object thunk : form$Mndo$Mnafter$Mncreate) {
        ((ModuleMethod) thunk).applyN();
      }
      for (Object[] entry : components$Mnto$Mncreate) {
        ((ModuleMethod) entry[3]).applyN();
      }
    } catch (Throwable e) {
      // Any failure skips the remaining setup steps and is shown as an alert instead of being
      // thrown.
      processException(e);
    }
  }

  // Binds an event's handler; live testing registers the event at once, the app after creation.
  void event(Symbol componentName, Symbol eventName, ModuleMethod handler) {
    // Lit7 and Lit8 give the key Button1$Click.
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), handler);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(this, componentName.toString(), eventName.toString());
    } else {
      addToEvents(componentName, eventName);
    }
  }

  // Live testing makes the component and runs its first thunk at once; the app queues the second.
  void component(Symbol containerName, Class<?> componentType, Symbol componentName, ModuleMethod live, ModuleMethod thunk) throws Throwable {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      make(containerName, componentType, componentName);
      live.applyN();
    } else {
      addToComponents(containerName, componentType, componentName, thunk);
    }
  }

  void make(Object containerName, Object componentType, Object componentName) throws Exception {
    // The type needs a public constructor taking a Component, and the screen needs a public field
    // named after the component, or reflection throws. For example, Lit9, Label.class and Lit12
    // make a Label inside VerticalArrangement1 and store it in Label1.
    Object component = ((Class<?>) componentType).getConstructor(Component.class).newInstance(lookupInFormEnvironment((Symbol) containerName));
    getClass().getField(componentName.toString()).set(this, component);
    // The field is what handlers use; the binding is what dispatchEvent and later containers look
    // up.
    addToFormEnvironment((Symbol) componentName, component);
  }

  public Object withdraw$Initialize() {
    Spinner1.ElementsFromString("Paypal,Payoneer,Paytm,GPay");
    // Runs after $define, so TinyDB1 already uses the "withdraw" namespace; with no stored
    // request, the default "" leaves Label5 empty.
    Label5.Text(String.valueOf(TinyDB1.GetValue("request", "")));
    return Values.empty;
  }

  public Object withdraw$BackPressed() {
    // Closing here makes the event count as handled.
    finish();
    return Values.empty;
  }

  public Object Spinner1$AfterSelecting(Object selection) throws Throwable {
    withdraw$frame0 frame0 = new withdraw$frame0();
    frame0.$selection = selection;
    // frame0 holds the selection for the thunks built on it, and the second pair is tried only
    // when the first gives false. In the tests, Paypal gives "Paypal email", GPay gives "GPay
    // number", and Cash, matching neither, leaves the hint unchanged.
    if (runtime.processOrDelayed$V(frame0.lambda$Fn13, frame0.lambda$Fn14) != Boolean.FALSE) {
      TextBox1.Hint(selection + " email");
    } else if (runtime.processOrDelayed$V(frame0.lambda$Fn15, frame0.lambda$Fn16) != Boolean.FALSE) {
      TextBox1.Hint(selection + " number");
    }
    return Values.empty;
  }

  public Object Button1$Click() {
    // Only the empty string is refused, and the account is checked first, so with both boxes empty
    // only the account alert appears.
    if (TextBox1.Text().isEmpty()) {
      Notifier1.ShowAlert("Enter your account");
    } else if (TextBox2.Text().isEmpty()) {
      Notifier1.ShowAlert("Enter the amount");
    } else {
      String request = TextBox2.Text() + " to " + Spinner1.Selection() + " " + TextBox1.Text();
      // Initialize reads this key the next time the screen opens.
      TinyDB1.StoreValue("request", request);
      Label5.Text(request);
      Notifier1.ShowAlert("Withdraw request sent");
    }
    return Values.empty;
  }

  /**
   * Each even-numbered lambda below only calls the next one, which sets one property through
   * setAndCoerceProperty$Ex.
   */
  static Object lambda2() {
    return lambda3();
  }

  static Object lambda3() {
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "Withdraw", Lit2);
  }

  static Object lambda4() {
    return lambda5();
  }

  static Object lambda5() {
    // The number 3 reaches AlignHorizontal as an int, converted by Form.call.
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit10, 3, Lit11);
  }

  static Object lambda6() {
    return lambda7();
  }

  static Object lambda7() {
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13, "Withdraw your coins", Lit2);
  }

  static Object lambda8() {
    return lambda9();
  }

  static Object lambda9() {
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit13, "Payment method", Lit2);
  }

  static Object lambda10() {
    return lambda11();
  }

  static Object lambda11() {
    return runtime.setAndCoerceProperty$Ex(Lit5, Lit15, "Payment method", Lit2);
  }

  static Object lambda12() {
    return lambda13();
  }

  static Object lambda13() {
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit13, "Account", Lit2);
  }

  static Object lambda18() {
    return lambda19();
  }

  static Object lambda19() {
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit18, "Email or mobile number", Lit2);
  }

  static Object lambda20() {
    return lambda21();
  }

  static Object lambda21() {
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit13, "Amount", Lit2);
  }

  static Object lambda22() {
    return lambda23();
  }

  static Object lambda23() {
    // Boolean.TRUE reaches NumbersOnly as Boolean.valueOf("true").
    return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Boolean.TRUE, Lit22);
  }

  static Object lambda24() {
    return lambda25();
  }

  static Object lambda25() {
    return runtime.setAndCoerceProperty$Ex(Lit7, Lit13, "Withdraw", Lit2);
  }

  static Object lambda26() {
    return lambda27();
  }

  static Object lambda27() {
    // 12 becomes a float, since FontSize takes one.
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit24, 12, Lit11);
  }

  static Object lambda28() {
    return lambda29();
  }

  static Object lambda29() {
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit26, 1, Lit11);
  }

  static Object lambda30() {
    return lambda31();
  }

  static Object lambda31() {
    // The namespace is part of the key of every value TinyDB1 stores, including the request.
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit28, "withdraw", Lit2);
  }
}
