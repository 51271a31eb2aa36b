/*
 * Immutable record of one meter change. Every field is set once in the constructor and is only
 * read afterwards.
 */
package unnamed;

/**
 * A meter change: where it starts, how long it lasts, its meter and the object it belongs to.
 */
public class SegmentStructure
{
   private final double mPosition;
   private final double mLength;
   /**
    * Beats per bar and beat unit together form the meter, for example 3 and 4 for three-four time;
    * the constructor checks neither of them.
    */
   private final int mBeatsPerBar;
   private final int mBeatUnit;
   /**
    * Kept as a plain Object and never inspected here.
    */
   private final Object mOwnerObject;

   public SegmentStructure(final double position, final double length, final int beatsPerBar, final int beatUnit, final Object ownerObject)
   {
      mPosition = position;
      mLength = length;
      mBeatsPerBar = beatsPerBar;
      mBeatUnit = beatUnit;
      mOwnerObject = ownerObject;
   }

   public double getPosition()
   {
      return mPosition;
   }

   public double getLength()
   {
      return mLength;
   }

   public int getBeatsPerBar()
   {
      return mBeatsPerBar;
   }

   public int getBeatUnit()
   {
      return mBeatUnit;
   }

   public Object getOwnerObject()
   {
      return mOwnerObject;
   }
}
