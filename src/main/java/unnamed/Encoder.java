/*
 * Offers a single value through getValue; EnumType.encode takes one.
 */
package unnamed;

public interface Encoder
{
   Object getValue();

}
