/*
 * An entry pairing a value, which FilterController matches against its selection, with a position.
 */
package unnamed;

public interface FilterItem
{
   /**
    * The index of the type the item stands for.
    */
   int getValue();

   int getPosition();
}
