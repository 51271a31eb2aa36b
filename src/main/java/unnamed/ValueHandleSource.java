/*
 * Supplies the value handle that callers read and write through.
 */
package unnamed;

public interface ValueHandleSource
{
   ValueHandle getValueHandle();
}
