/*
 * An immutable record of an event from a listenable base: its source, an int type and an int
 * value. All three are set once in the constructor and only read after that.
 */
package unnamed;

public class ListenableEvent
{
   private final ListenableBase mSource;
   private final int mType;
   private final int mValue;

   public ListenableEvent(final ListenableBase source, final int type, final int value)
   {
      mSource = source;
      mType = type;
      mValue = value;
   }

   public ListenableBase getSource()
   {
      return mSource;
   }

   public int getType()
   {
      return mType;
   }

   public int getValue()
   {
      return mValue;
   }
}
