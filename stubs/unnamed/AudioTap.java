package unnamed;

// Stands in for a point of the audio engine's signal graph that audio can be taken from.
public class AudioTap
{
   private final String mName;

   public AudioTap(final String name)
   {
      mName = name;
   }

   public String getName()
   {
      return mName;
   }
}
