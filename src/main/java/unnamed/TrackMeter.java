/*
 * Builds a view from the meter panel widget, fixes its bounds and offset once, then keeps its
 * value and level in step with the strip by running update whenever the volume port or the mute
 * changes. Painting reads the stored level through the shape's level supplier, and both level and
 * offset are scaled to their share of the bounds.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * The meter of a track's mixer strip: a meter panel item whose value is the strip's volume, bounded 0 to 2 with
 * its offset at unity, and whose level is what the strip lets through (nothing while its mute switch is on). It
 * is drawn as a level shape, filled to the level, with its hole marking the offset.
 */
public class TrackMeter
{
   private static final int VALUE = 8741;
   private static final int OFFSET = 8742;
   private static final int MIN_BOUND = 8743;
   private static final int MAX_BOUND = 8744;
   private static final int LEVEL = 7604;

   private final SlotTrack mTrack;
   private final ParameterView mView;
   private final HoleShape mShape;

   public TrackMeter(final SlotTrack track)
   {
      final MeterPanelItemWidget type = MeterPanelItemWidget.INSTANCE;
      mTrack = track;
      mView = (ParameterView) type.createBinding();
      type.applyValue(mView, MIN_BOUND, 0.0);
      type.applyValue(mView, MAX_BOUND, 2.0);
      type.applyValue(mView, OFFSET, 1.0);
      // update runs once before the listeners are added, so the view already holds the current
      // volume and level.
      update();
      ((ChannelPort) track.getMixer().getPrimaryPort()).addListener(value -> update());
      // The mute listener refreshes both values, so muting drops only the level to 0 while the
      // value keeps the volume.
      mute().addMutedListener(event -> update());
      final ShapeTheme theme = new ShapeTheme();
      theme.put("Hole (dark)", new PaintStyle(new Color(0.35f, 0.8f, 0.35f)));
      mShape = HoleShape.create(new ShapeContext()
      {
         @Override
         public ItemSetter getSetter()
         {
            return new ItemSetter()
            {
            };
         }

         @Override
         public ShapeTheme getTheme()
         {
            return theme;
         }
      }, () -> normalized(type.loadValue(mView, LEVEL)));
      mShape.drawHole = true;
   }

   private void update()
   {
      final double volume = ((Number) mTrack.getMixer().getPrimaryPort().getValue()).doubleValue();
      MeterPanelItemWidget.INSTANCE.applyValue(mView, VALUE, volume);
      // With volume 1.5 and mute off, value and level are both 1.5; with mute on, the value stays
      // 1.5 and the level is 0.
      MeterPanelItemWidget.INSTANCE.applyValue(mView, LEVEL, mute().isMuted() ? 0.0 : volume);
   }

   private MuteParameter mute()
   {
      return (MuteParameter) mTrack.getMixer().getTertiaryPort();
   }

   /** A value as the share of the way from the minimum bound to the maximum bound. */
   private double normalized(final double value)
   {
      // With bounds 0 and 2, the offset 1.0 gives 0.5 and a level of 1.5 gives 0.75; values beyond
      // the bounds fall outside 0 to 1.
      return (value - mView.getMinBound()) / (mView.getMaxBound() - mView.getMinBound());
   }

   public ParameterView getView()
   {
      return mView;
   }

   /** Paints the meter across the graphics' origin, the width and height given. */
   public void paint(final GraphicsContext graphics, final double width, final double height)
   {
      // Size and depth are set before refresh, so every paint rebuilds the shape from the current
      // dimensions and offset.
      mShape.setSize(width, height);
      mShape.depth = normalized(mView.getOffset());
      mShape.refresh();
      mShape.paint(graphics);
   }
}
