package unnamed;

public interface NoteOutputVisitor
{

   default void visit(final NoteOutputTarget noteOutputTarget)
   {
   }
}
