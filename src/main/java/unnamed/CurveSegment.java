/*
 * Answers grid questions for one meter. The beat length is 4.0 divided by the beat unit, and the
 * bar length is beats per bar times that, so 6/8 gives 0.5 and 3.0. Every snapping method divides
 * a position by the beat length, rounds the quotient and multiplies back. The visible-grid
 * variants ignore the viewport and give the same answers. The hint-taking queries return the same
 * fixed start and divisions wherever they are asked. Rendering passes the segment itself to the
 * render task, while build adds nothing of its own and measure reports zero.
 */
package unnamed;

/**
 * The musical grid of one meter, from its start for its length: grid lines fall on its beats, a
 * beat being a whole note divided by the beat unit, in quarter notes. Positions it takes and gives
 * are relative to its start.
 */
public class CurveSegment extends CurveBase
{
   /**
    * The start is fixed at construction and returned as is by both getStart and getSegmentStartAt.
    */
   private final double mStart;
   private final double mLength;
   private final int mBeatsPerBar;
   private final int mBeatUnit;
   private Canvas mCanvas;
   private int mStartMark;
   private int mEndMark;
   private boolean mCurrentRange;
   /**
    * This stays at 1 until setTimebaseFactor replaces it.
    */
   private double mTimebaseFactor = 1;

   public CurveSegment(final CurveBase parent, final Profiler profiler, final double start, final double length, final int beatsPerBar, final int beatUnit, final Timebase timebase)
   {
      super(parent, timebase, profiler);
      mStart = start;
      mLength = length;
      mBeatsPerBar = beatsPerBar;
      mBeatUnit = beatUnit;
   }

   public double getStart()
   {
      return mStart;
   }

   public double getLength()
   {
      return mLength;
   }

   public double getBeatLength()
   {
      // The beat unit must be non-zero for finite results. A beat unit of 4 gives 1.0 and a beat
      // unit of 8 gives 0.5.
      return 4.0 / mBeatUnit;
   }

   public double getBarLength()
   {
      // With 6 beats per bar of length 0.5, the bar length is 3.0.
      return mBeatsPerBar * getBeatLength();
   }

   public int getPrimaryDivision()
   {
      return mBeatsPerBar;
   }

   public int getSecondaryDivision()
   {
      return mBeatUnit;
   }

   @Override
   public void render(final RenderTask renderTask, final double start, final double end)
   {
      renderTask.renderRange(this, start, end);
   }

   @Override
   public RenderResult build(final WorkUnit workUnit, final Canvas canvas, final double viewport, final boolean flipV)
   {
      return new CompositeResult();
   }

   @Override
   public double measure(final Measurer renderer, final double pixelsPerDataUnit)
   {
      return 0;
   }

   /**
    * The bars from the segment's start.
    */
   @Override
   public double valueAt(final double xdata)
   {
      // With a bar length of 3.0, position 4.5 gives 1.5 bars and position 0 gives 0.
      return xdata / getBarLength();
   }

   @Override
   public double getMinimum()
   {
      return 0;
   }

   @Override
   public double getGridSpacing(final Viewport viewport, final double pixelPerDataUnitX)
   {
      // The spacing is always one beat, whatever the zoom or viewport.
      return getBeatLength();
   }

   @Override
   public double floorToGrid(final double x)
   {
      // With a beat of 0.5 and x of 1.3, floor(2.6) is 2, which gives 1.0. A value already on a
      // line stays where it is.
      return Math.floor(x / getBeatLength()) * getBeatLength();
   }

   @Override
   public double floorToVisibleGrid(final double x, final Viewport viewport)
   {
      return floorToGrid(x);
   }

   @Override
   public double ceilToGrid(final double x)
   {
      // With a beat of 0.5 and x of 1.3, ceil(2.6) is 3, which gives 1.5.
      return Math.ceil(x / getBeatLength()) * getBeatLength();
   }

   @Override
   public double ceilToVisibleGrid(final double x, final Viewport viewport)
   {
      return ceilToGrid(x);
   }

   @Override
   public double roundToGrid(final double x)
   {
      // With a beat of 0.5 and x of 1.3, round(2.6) is 3, which gives 1.5. Math.round sends exact
      // halves upward, so 1.25 goes to 1.5.
      return Math.round(x / getBeatLength()) * getBeatLength();
   }

   @Override
   public double roundToVisibleGrid(final double x, final Viewport viewport)
   {
      return roundToGrid(x);
   }

   @Override
   public double nextGridLine(final double x)
   {
      // The result is strictly after x, even when x sits on a line. With a beat of 0.5 and x of
      // 1.0, floor(2)+1 is 3, which gives 1.5.
      return (Math.floor(x / getBeatLength()) + 1) * getBeatLength();
   }

   @Override
   public double nextVisibleGridLine(final double x, final Viewport viewport)
   {
      return nextGridLine(x);
   }

   @Override
   public double previousGridLine(final double x)
   {
      // The result is strictly before x, even when x sits on a line. With a beat of 0.5 and x of
      // 1.0, ceil(2)-1 is 1, which gives 0.5.
      return (Math.ceil(x / getBeatLength()) - 1) * getBeatLength();
   }

   @Override
   public double previousVisibleGridLine(final double x, final Viewport viewport)
   {
      return previousGridLine(x);
   }

   @Override
   public void setCanvas(final Canvas canvas)
   {
      mCanvas = canvas;
   }

   @Override
   public void setStartMark(final int mark)
   {
      mStartMark = mark;
   }

   @Override
   public void setEndMark(final int mark)
   {
      mEndMark = mark;
   }

   @Override
   public void setCurrentRange(final boolean currentRange)
   {
      mCurrentRange = currentRange;
   }

   @Override
   public void setTimebaseFactor(final double timebaseFactor)
   {
      mTimebaseFactor = timebaseFactor;
   }

   @Override
   public int getPrimaryDivisionAt(final double hintX)
   {
      // Any hint gives the same beats per bar, because the segment holds a single meter.
      return mBeatsPerBar;
   }

   @Override
   public double getSegmentStartAt(final double hintX)
   {
      return mStart;
   }

   @Override
   public int getSecondaryDivisionAt(final double hintX)
   {
      return mBeatUnit;
   }

   @Override
   public BreakpointSource getSource()
   {
      return null;
   }
}
