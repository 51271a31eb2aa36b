/*
 * Enum with SELECTION as its only constant.
 */
package unnamed;

public enum HitZone
{
   SELECTION
}
