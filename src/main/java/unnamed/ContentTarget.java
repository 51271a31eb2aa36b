/*
 * An enum with a single constant.
 */
package unnamed;

public enum ContentTarget
{
   DEFAULT
}
