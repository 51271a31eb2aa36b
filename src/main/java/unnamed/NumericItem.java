package unnamed;

public interface NumericItem
{
   void release();
   boolean isMuted();
   void transpose(int index);
   NoteContent getContent();
   ClipBody getBody();
   void setMuted(boolean flag);
}
