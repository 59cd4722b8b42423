// Stand-in for Kawa 1.x's CallContext: where a match leaves the procedure and its arguments.
package gnu.mapping;

public class CallContext {
  public Object proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
