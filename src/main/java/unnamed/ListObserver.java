/*
 * Callbacks for a segment structure inserted into, or removed from, a list at an index.
 */
package unnamed;

public interface ListObserver
{
   void inserted(SegmentStructure item, int index);

   void removed(SegmentStructure item, int index);
}
