/*
 * Names units of measure; percent is its only constant.
 */
package unnamed;

public enum UnitType
{
   PERCENT
}
