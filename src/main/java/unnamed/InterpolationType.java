/*
 * Enum with LINEAR as its only constant.
 */
package unnamed;

public enum InterpolationType
{
   LINEAR
}
