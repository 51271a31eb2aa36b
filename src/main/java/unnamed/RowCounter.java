/*
 * Mutable holder of one public int count, which starts at zero.
 */
package unnamed;

public class RowCounter
{
   public int count;

}
