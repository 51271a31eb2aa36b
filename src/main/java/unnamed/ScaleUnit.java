/*
 * The units a scale can use; only NONE is defined.
 */
package unnamed;

public enum ScaleUnit
{
   NONE;

}
