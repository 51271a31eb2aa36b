package unnamed;

public interface NumericItem
{
   void release();
   boolean isMuted();
   void transpose(int p0);
   NoteContent getContent();
   ClipBody getBody();
   void setMuted(boolean p0);
}
