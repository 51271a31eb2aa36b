/*
 * Holds one flag plus two listener channels: one for changes of the flag and one for drags, each
 * added and removed separately.
 */
package unnamed;

// Where a clip's launch is quantized from: its play start or its loop start.
public interface CueSource
{
   boolean usesPlayStart();

   void setUsesPlayStart(boolean usesPlayStart);

   void addListener(EventListener listener);

   void removeListener(EventListener listener);

   void addDragListener(EventListener listener);

   void removeDragListener(EventListener listener);
}
