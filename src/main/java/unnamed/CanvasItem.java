/*
 * Holds one canvas item's state: the attached shape context, the model, the size and a set-up
 * flag. isConsistent needs both completeSetup and attach, in either order. setModel and setSize
 * both push the width to the model as its extent, so the two stay in step whichever is called
 * first. Hit testing, fillability and refresh are left to subclasses.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * An item drawn on a canvas: its context, size and model; it paints itself (a fillable one its level)
 * and answers what a pointer hits.
 */
public abstract class CanvasItem
{
   private ShapeContext mContext;
   private ItemModel mModel;
   private double mWidth;
   private double mHeight;
   private boolean mSetUp;

   protected CanvasItem()
   {
   }

   protected void attach(final ShapeContext context)
   {
      mContext = context;
   }

   protected void initDefaults()
   {
      mWidth = 0;
      mHeight = 0;
   }

   protected void completeSetup()
   {
      mSetUp = true;
   }

   public boolean isConsistent()
   {
      return mSetUp && mContext != null;
   }

   public ShapeTheme getTheme()
   {
      // Throws NullPointerException before attach; isConsistent tells whether a context is there.
      return mContext.getTheme();
   }

   protected void setModel(final ItemModel model)
   {
      mModel = model;
      model.setExtent(mWidth);
   }

   public ItemModel getModel()
   {
      return mModel;
   }

   public void setSize(final double width, final double height)
   {
      mWidth = width;
      mHeight = height;
      if (mModel != null)
         mModel.setExtent(width);
   }

   public double getWidth()
   {
      return mWidth;
   }

   public double getHeight()
   {
      return mHeight;
   }

   public Object getAdapter(final Class type)
   {
      return type.isInstance(this) ? this : null;
   }

   public void refresh()
   {
   }

   protected HitResult computeHit(final PointerSource source, final double x, final double y, final PointerDetail detail, final int button)
   {
      return null;
   }

   protected boolean isFillable()
   {
      return false;
   }

   /** A fillable item fills its level, from its left edge to the level's position, in the level's style. */
   protected void paint(final GraphicsContext g)
   {
      // Draws nothing unless all three checks pass; the base isFillable answers false, so only a
      // subclass can paint.
      if (!isFillable() || !(mModel instanceof ShapeModel) || !(((ShapeModel) mModel).getLevel() instanceof LevelShape))
         return;
      final LevelShape level = (LevelShape) ((ShapeModel) mModel).getLevel();
      g.setColor(level.getStyle().getColor());
      // The fill uses the item's full height, and its width is the model's position for the
      // level's value; a position of 40 gives a fill 40 wide.
      g.rectangle(0, 0, ((ShapeModel) mModel).positionOf(level.getLevel()), mHeight);
      g.fill();
   }
}
