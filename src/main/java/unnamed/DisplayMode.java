/*
 * Enum with a single constant, DISPLAY.
 */
package unnamed;

public enum DisplayMode
{
   DISPLAY
}
