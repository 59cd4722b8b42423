// Stand-in for Kawa 1.x's WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argNo, Object arg) {
    super("argument " + argNo + " of " + procedure + " has the wrong type: " + arg, cause);
  }
}
