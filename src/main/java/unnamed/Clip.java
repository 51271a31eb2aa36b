/*
 * Models a clip with fixed start and end markers, a mutable loop range, and a cue source whose
 * play-start setting creates a second pair of play markers. The constructor registers a listener
 * on the cue source's play-start list. The first time play start turns on, that listener copies
 * the play markers from the current start and end positions. The play markers are kept afterwards,
 * even when play start is later turned off.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

// A clip on a timeline: its start and end markers, its loop region and its launch cue source.
public class Clip extends ChildNode implements TimelineTarget, TimelineModel, com.drarovan.flt.document.core.iface.Content
{
   private final StartMarker mStartMarker;
   private final EndMarker mEndMarker;
   private final LoopRegion mLoopRegion;
   /**
    * Created with the clip and never replaced, so the listener added in the constructor stays
    * attached for the clip's whole life.
    */
   private final ClipCueSource mCueSource = new ClipCueSource();
   /**
    * Null until play start first turns on; only the constructor's listener sets this field, and
    * nothing clears it.
    */
   private StartMarker mPlayStartMarker;
   private EndMarker mPlayEndMarker;

   public Clip(final double start, final double end, final double loopStart, final double loopEnd)
   {
      mStartMarker = new StartMarker(this, start);
      mEndMarker = new EndMarker(this, end);
      mLoopRegion = new LoopRegion(loopStart, loopEnd);
      // Play start on, the clip has play markers: at first around the whole clip.
      mCueSource.getListeners().addListener(change -> {
         // setUsesPlayStart fires this only on a real change. The null check makes a later off-on
         // toggle keep the first markers: markers made at 4.0 and 12.0 stay there even if the
         // clip's own markers move afterwards.
         if (mCueSource.usesPlayStart() && mPlayStartMarker == null)
         {
            mPlayStartMarker = new StartMarker(this, mStartMarker.getPosition());
            mPlayEndMarker = new EndMarker(this, mEndMarker.getPosition());
         }
      });
   }

   public StartMarker getStartMarker()
   {
      return mStartMarker;
   }

   public EndMarker getEndMarker()
   {
      return mEndMarker;
   }

   // Where the clip plays from and to; none before its play start was first turned on.
   public StartMarker getPlayStartMarker()
   {
      return mPlayStartMarker;
   }

   public EndMarker getPlayEndMarker()
   {
      return mPlayEndMarker;
   }

   public ClipCueSource getCueSource()
   {
      return mCueSource;
   }

   // Play start is on while the clip's launch is quantized from it.
   public boolean isPlayStartEnabled()
   {
      return mCueSource.usesPlayStart();
   }

   /**
    * Goes through the cue source, so both its change listeners and the play-start listener above
    * run; on the first enable, that listener creates the play markers.
    */
   public void setPlayStartEnabled(final boolean enabled)
   {
      mCueSource.setUsesPlayStart(enabled);
   }

   @Override
   public RegionEvent getLoopRegion()
   {
      return mLoopRegion;
   }

   public static Object wrap(final Object port)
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

   /**
    * Loop bounds stored as plain times; setRange replaces both at once and does not check that
    * time comes before end.
    */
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
