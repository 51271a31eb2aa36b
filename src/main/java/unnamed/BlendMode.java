/*
 * An enum with the single constant NORMAL, so values() always yields one element.
 */
package unnamed;

public enum BlendMode
{
   NORMAL
}
