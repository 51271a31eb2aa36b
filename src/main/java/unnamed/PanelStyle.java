/*
 * An enum with the single constant SIMPLE.
 */
package unnamed;

public enum PanelStyle
{
   SIMPLE
}
