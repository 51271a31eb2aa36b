/*
 * A LevelRef subclass with a no-argument constructor and nothing else.
 */
package unnamed;

public class NoteTimelineNode extends LevelRef
{
   public NoteTimelineNode()
   {
   }
}
