/*
 * Names widget kinds; button is its only constant.
 */
package unnamed;

public enum WidgetKind
{
   BUTTON
}
