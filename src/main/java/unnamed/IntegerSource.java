/*
 * Supplies one int through getIntegerValue; each implementer decides where it comes from.
 */
package unnamed;

public interface IntegerSource
{
   int getIntegerValue();

}
