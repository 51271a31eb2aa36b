package unnamed;

import com.drarovan.ramona.core.Binding;

// A clip on a timeline: its start and end markers, its loop region and its launch cue source.
public class Clip extends ChildNode implements TimelineTarget, TimelineModel, com.drarovan.flt.document.core.iface.Content
{
   private final StartMarker mStartMarker;
   private final EndMarker mEndMarker;
   private final LoopRegion mLoopRegion;
   private final ClipCueSource mCueSource = new ClipCueSource();
   private boolean mPlayStartEnabled;

   public Clip(final double start, final double end, final double loopStart, final double loopEnd)
   {
      mStartMarker = new StartMarker(this, start);
      mEndMarker = new EndMarker(this, end);
      mLoopRegion = new LoopRegion(loopStart, loopEnd);
   }

   public StartMarker getStartMarker()
   {
      return mStartMarker;
   }

   public EndMarker getEndMarker()
   {
      return mEndMarker;
   }

   public StartMarker getPlayStartMarker()
   {
      return null;
   }

   public EndMarker getPlayEndMarker()
   {
      return null;
   }

   public ClipCueSource getCueSource()
   {
      return mCueSource;
   }

   public boolean isPlayStartEnabled()
   {
      return mPlayStartEnabled;
   }

   public void setPlayStartEnabled(final boolean enabled)
   {
      mPlayStartEnabled = enabled;
   }

   @Override
   public RegionEvent getLoopRegion()
   {
      return mLoopRegion;
   }

   public static Object wrap(final PrimaryPort primaryPort)
   {
      return null;
   }

   public String getName()
   {
      return null;
   }

   public double getStart()
   {
      return 0.0;
   }

   public void setStart(final double start)
   {
   }

   public double getLength()
   {
      return 0.0;
   }

   /** A new clip with the same content. */
   public Clip copy()
   {
      return null;
   }

   private static final class LoopRegion implements RegionEvent
   {
      private double mTime;
      private double mEnd;

      LoopRegion(final double time, final double end)
      {
         mTime = time;
         mEnd = end;
      }

      @Override
      public double getTime()
      {
         return mTime;
      }

      @Override
      public double getEnd()
      {
         return mEnd;
      }

      @Override
      public void setRange(final double time, final double end)
      {
         mTime = time;
         mEnd = end;
      }
   }
}
