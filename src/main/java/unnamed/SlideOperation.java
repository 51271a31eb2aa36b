/*
 * Shifts the start of every held clip by an amount, and keeps a running total so that revert can
 * move the clips back in one step. apply and start both slide by the amount given at construction.
 * Each slide call wraps its per-clip changes in one named undo step keyed on the first clip. The
 * grouping hooks inherited from WeightedGroupBase do nothing or return null or 0 here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Slides clips in time: it starts with its amount when the document applies it and, while it is
 * the document's slide selection, every further slide of the same clips continues it.
 */
public class SlideOperation extends WeightedGroupBase implements ClipSlideSelection
{
   private final DeviceHost2 mHost;
   private final List<TrackClip> mClips = new ArrayList<>();
   private final double mAmount;
   private final ClipActionBase mAction;
   /**
    * The sum of every amount slid, including the negative amount revert passes, so it is back at 0
    * after revert.
    */
   private double mTotal;

   public SlideOperation(final DeviceHost2 host, final Collection clips, final double amount, final ClipActionBase action)
   {
      super(host, clips, amount, null);
      mHost = host;
      // Each element is cast, so a collection holding a non-TrackClip throws ClassCastException at
      // construction.
      for (final Object clip : clips)
         mClips.add((TrackClip) clip);
      mAmount = amount;
      mAction = action;
   }

   /** Slides by the amount it was made with. */
   public void start()
   {
      slide(mAmount);
   }

   @Override
   public Object getFirst()
   {
      // Null when the operation holds no clips.
      return mClips.isEmpty() ? null : mClips.get(0);
   }

   @Override
   public void apply()
   {
      start();
   }

   /** Slides the clips back by all it slid them. */
   @Override
   public void revert()
   {
      slide(-mTotal);
   }

   @Override
   public void slide(final double amount)
   {
      // The total changes even when there are no clips, but then nothing is moved or recorded.
      mTotal += amount;
      // Each slide is one undo step.
      if (!mClips.isEmpty())
         DocumentUndo.step(mClips.get(0), "Slide Clips", () -> {
            for (final TrackClip clip : mClips)
            {
               final double start = clip.getStart();
               clip.setStart(start + amount);
               // Captures the start read before the shift, so undo restores it and redo applies
               // start plus amount again; for example, a clip at 4 slid by 2 moves to 6, and undo
               // puts it back at 4.
               DocumentUndo.record(clip, () -> clip.setStart(start), () -> clip.setStart(start + amount));
            }
         });
   }

   @Override
   protected void bindChild(final GroupedChildNode master, final com.drarovan.ramona.core.Device childDevice)
   {
   }

   @Override
   protected GroupedChildNode asGroupedNode(final com.drarovan.ramona.core.Binding master)
   {
      return null;
   }

   @Override
   protected double getWeight(final GroupedChildNode master)
   {
      return 0;
   }

   @Override
   protected void finishAll()
   {
   }
}
