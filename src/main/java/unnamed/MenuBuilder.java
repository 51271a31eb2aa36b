package unnamed;

/**
 * One method, which fills the context menu passed to it.
 */
public interface MenuBuilder
{
   void build(ContextMenu menu);

}
