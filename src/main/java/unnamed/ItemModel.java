/*
 * Declares a single double setter for the extent, with no matching getter.
 */
package unnamed;

public interface ItemModel
{
   void setExtent(double extent);
}
