/*
 * Abstract base for timeline curves that holds a parent link, a timebase, a profiler and a
 * listener list. Subclasses implement drawing, measuring, value lookup and grid snapping. Change
 * notification flows upward: notifyChanged tells this curve's listeners and then calls
 * onChildChanged on the parent. That hook does nothing here unless a subclass overrides it to pass
 * the change further up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A curve of the timeline: it draws, measures and snaps positions to its grid; a change of a child
 * curve reaches its parent.
 */
public abstract class CurveBase
{
   /**
    * Null for a top-level curve, where notifyChanged stops at this curve's own listeners.
    */
   private final CurveBase mParent;
   private final Timebase mTimebase;
   private final Profiler mProfiler;
   private final List<ValueListener> mListeners = new ArrayList<>();
   /**
    * Counts rebuild calls since construction; dispose does not reset it.
    */
   private int mRebuildCount;

   protected CurveBase(final CurveBase parent, final Timebase timebase, final Profiler profiler)
   {
      mParent = parent;
      mTimebase = timebase;
      mProfiler = profiler;
   }

   public Timebase getTimebase()
   {
      return mTimebase;
   }

   public Profiler getProfiler()
   {
      return mProfiler;
   }

   public void addListener(final ValueListener listener)
   {
      mListeners.add(listener);
   }

   /**
    * dispose removes listeners only; the parent link stays, so later changes still reach the
    * parent.
    */
   public void dispose()
   {
      mListeners.clear();
   }

   /**
    * Rebuilding tells the listeners that the curve changed.
    */
   public void rebuild()
   {
      mRebuildCount++;
      // A rebuild sends a null payload, so listeners must accept null.
      notifyChanged(null);
   }

   public int getRebuildCount()
   {
      return mRebuildCount;
   }

   protected void notifyChanged(final Payload payload)
   {
      // Iterating over a copy lets a listener add or remove listeners during the callback without
      // a ConcurrentModificationException. Listeners added that way are not called this round.
      for (final ValueListener listener : new ArrayList<>(mListeners))
         listener.eventOccurred(payload);
      // Own listeners always hear a change before the parent does.
      if (mParent != null)
         mParent.onChildChanged(this, payload);
   }

   /**
    * The default ignores child changes, so a change stops here unless a subclass forwards it, for
    * example by calling its own notifyChanged.
    */
   protected void onChildChanged(final CurveBase owner, final Payload payload)
   {
   }

   public abstract void render(RenderTask renderTask, double start, double end);

   public abstract RenderResult build(WorkUnit workUnit, Canvas canvas, double viewport, boolean flipV);

   public abstract double measure(Measurer renderer, double pixelsPerDataUnit);

   public abstract double valueAt(double xdata);

   public abstract double getMinimum();

   public abstract double getGridSpacing(Viewport viewport, double pixelPerDataUnitX);

   public abstract double floorToGrid(double x);

   public abstract double floorToVisibleGrid(double x, Viewport viewport);

   public abstract double ceilToGrid(double x);

   public abstract double ceilToVisibleGrid(double x, Viewport viewport);

   public abstract double roundToGrid(double x);

   public abstract double roundToVisibleGrid(double x, Viewport viewport);

   public abstract double nextGridLine(double x);

   public abstract double nextVisibleGridLine(double x, Viewport viewport);

   public abstract double previousGridLine(double x);

   public abstract double previousVisibleGridLine(double x, Viewport viewport);

   public abstract void setCanvas(Canvas canvas);

   public abstract void setStartMark(int mark);

   public abstract void setEndMark(int mark);

   public abstract void setCurrentRange(boolean currentRange);

   public abstract void setTimebaseFactor(double timebaseFactor);

   public abstract int getPrimaryDivisionAt(double hintX);

   public abstract double getSegmentStartAt(double hintX);

   public abstract int getSecondaryDivisionAt(double hintX);

   public abstract BreakpointSource getSource();
}
