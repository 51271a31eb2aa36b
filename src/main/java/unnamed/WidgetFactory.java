/*
 * Builds a widget for a given object.
 */
package unnamed;

public interface WidgetFactory
{
   LevelRef createWidget(Object object);

}
