package unnamed;

/**
 * A clip in a launcher slot or on the arranger: a name, a start time and a length.
 */
public interface Clip
{
   static Object wrap(PrimaryPort primaryPort)
   {
      return null;
   }

   String getName();

   double getStart();

   void setStart(double start);

   double getLength();

   /** A new clip with the same content. */
   Clip copy();
}
