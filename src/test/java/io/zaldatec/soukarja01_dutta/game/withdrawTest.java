/*
 * Checks the withdraw screen end to end against the stub components: opening, choosing a method,
 * submitting, going back, live testing, error handling and calling form procedures through their
 * ModuleMethods. Alerts and error dialogs are printed lines, so each test captures standard output
 * and compares what was printed.
 */
package io.zaldatec.soukarja01_dutta.game;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class withdrawTest {
  private final PrintStream stdout = System.out;
  private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

  @Before
  public void capture() {
    System.setOut(new PrintStream(shown, true));
  }

  @After
  public void restore() {
    System.setOut(stdout);
  }

  /**
   * onCreate makes this the active form, so every event, even one raised by an older screen's
   * component, goes to the screen opened last.
   */
  private static withdraw open() {
    withdraw screen = new withdraw();
    screen.onCreate();
    return screen;
  }

  @Test
  public void openingSetsPropertiesChoicesAndKeptRequest() {
    // Stored by one screen and read by the next at Initialize, since both use the "withdraw"
    // namespace.
    open().TinyDB1.StoreValue("request", "7 to GPay 123");
    withdraw screen = open();
    assertEquals("Withdraw", screen.Button1.Text());
    assertEquals("Paypal,Payoneer,Paytm,GPay", screen.Spinner1.ElementsFromString());
    assertEquals("7 to GPay 123", screen.Label5.Text());
  }

  @Test
  public void choosingAMethodAsksForEmailOrNumber() {
    withdraw screen = open();
    screen.Spinner1.AfterSelecting("Paypal");
    assertEquals("Paypal email", screen.TextBox1.Hint());
    screen.Spinner1.AfterSelecting("GPay");
    assertEquals("GPay number", screen.TextBox1.Hint());
    screen.Spinner1.AfterSelecting("Cash");
    assertEquals("GPay number", screen.TextBox1.Hint());
  }

  @Test
  public void withdrawingChecksTheFormThenStoresTheRequest() {
    withdraw earlier = open();
    withdraw screen = open();
    Object kept = screen.TinyDB1.GetValue("request", "");
    // The active form binds Button1 to its own button, so this click fails the identity check and
    // prints nothing.
    earlier.Button1.Click();
    screen.Button1.Click();
    screen.TextBox1.Text("me@mail.com");
    screen.Button1.Click();
    assertEquals("Notifier: Enter your account\nNotifier: Enter the amount\n", shown.toString());
    assertEquals(kept, screen.TinyDB1.GetValue("request", ""));
    screen.Spinner1.AfterSelecting("Paypal");
    screen.TextBox2.Text("500");
    screen.Button1.Click();
    assertEquals("500 to Paypal me@mail.com", screen.TinyDB1.GetValue("request", ""));
    assertEquals("500 to Paypal me@mail.com", screen.Label5.Text());
    assertTrue(shown.toString().endsWith("Notifier: Withdraw request sent\n"));
  }

  @Test
  public void backClosesTheScreen() {
    withdraw screen = open();
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void liveTestingMakesTheComponentsAtOnce() {
    // The live-testing flag is static, so it is reset in finally to keep later tests in app mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      withdraw screen = new withdraw();
      screen.$define();
      assertEquals("Email or mobile number", screen.TextBox1.Hint());
      assertEquals("Withdraw", screen.Button1.Text());
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void anErrorInAHandlerIsShownNotThrown() {
    withdraw screen = open();
    // A Package as the selection makes the handler fail; handle prints the error's type and
    // message as an alert line, and the screen stays open.
    EventDispatcher.dispatchEvent(screen.Spinner1, "AfterSelecting", Object.class.getPackage());
    assertEquals("Unbound Variable: The variable selection is not bound in the current context\n", shown.toString());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void formProceduresRunThroughTheirModuleMethods() throws Throwable {
    withdraw screen = open();
    screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("amount"), 500);
    assertEquals(500, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("amount")));
    // A plain String where a Symbol is expected fails with WrongType.
    assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.applyN("amount", 500));
  }
}
