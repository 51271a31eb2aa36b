/*
 * A callback that builds a widget for one given item.
 */
package unnamed;

public interface CellWidgetProvider
{
   Widget createWidget(Object item);

}
