/*
 * createWidget gives null for every item, so callers receive no widget.
 */
package unnamed;

public class CellWidgetFactory
{
   public Widget createWidget(Object item)
   {
      return null;
   }

}
