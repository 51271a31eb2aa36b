package unnamed;

public interface Routings
{

   static Routing forDevice(final NoteOutputDevice noteOutputDevice)
   {
      return null;
   }
}
