/*
 * Both queries take no arguments, and the style host is typed only as Object.
 */
package unnamed;

// What a renderer paints in: the host of its styles, and whether the view is compact.
public interface RenderEnv
{
   Object getStyleHost();

   boolean isCompact();
}
