/*
 * Enumerates format types; it holds a single constant.
 */
package unnamed;

public enum FormatType
{
   VST3
}
