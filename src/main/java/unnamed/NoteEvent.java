package unnamed;

public interface NoteEvent
{
   int getValue();
   void shiftTime(double value);
}
