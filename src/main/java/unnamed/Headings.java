/*
 * Hands out the regular Style through its one getter.
 */
package unnamed;

public interface Headings
{
   Style getRegular();

}
