/*
 * A visitor of note output targets; enter and exit for modulator items default to doing nothing,
 * so implementers need only write visit.
 */
package unnamed;

public interface NoteOutputVisitor extends Visitor
{
   void visit(NoteOutputTarget target);

   @Override
   default void enter(final ModulatorItem item)
   {
   }

   @Override
   default void exit(final ModulatorItem item)
   {
   }
}
