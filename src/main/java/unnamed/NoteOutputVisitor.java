package unnamed;

public interface NoteOutputVisitor extends Visitor
{
   void visit(NoteOutputTarget target);
}
