/*
 * The curve shapes a scale can take; only LINEAR is defined.
 */
package unnamed;

public enum ScaleCurve
{
   LINEAR;

}
