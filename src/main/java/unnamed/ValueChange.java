/*
 * Exposes the new value carried by a change.
 */
package unnamed;

public interface ValueChange
{
   Object getNewValue();

}
