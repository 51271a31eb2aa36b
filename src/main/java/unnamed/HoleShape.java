package unnamed;

import com.drarovan.graphics.GraphicsContext;

public class HoleShape extends CanvasItem
{
	private LevelRef holeShape;
	boolean drawHole;
	double depth;

	/**
	 * Instances come only from here, since the constructor is protected. Order matters: init, then
	 * completeSetup, then the consistency check.
	 */
	public static HoleShape create(ShapeContext x, DataSource dsInit)
	{
		final HoleShape hs = new HoleShape();
		hs.init(x, dsInit);
		hs.completeSetup();
		assert Assertions.check(hs.isConsistent());
		return hs;
	}

	protected HoleShape()
	{
		
	}

	protected final void init(ShapeContext x, DataSource dsInit)
	{
		super.attach(x);
		assert Assertions.check(dsInit != null);
		initDefaults();
		final ItemSetter tSetter = x.getSetter();
		assert Assertions.check(tSetter != null);
		// Without a setter, holeShape and the model are left unset.
		if (tSetter != null) {
			// A MixItemSetter gets a MixLevelRef; any other setter gets a SafeLevelRef.
			if (tSetter instanceof MixItemSetter) {
				MixLevelRef mix = MixLevelRef.create(false);
				mix.setSource(dsInit);
				mix.setSetter(tSetter);
				holeShape = mix;
			} else {
				SafeLevelRef safe = SafeLevelRef.create(false);
				safe.setSource(dsInit);
				safe.setSetter(tSetter);
				holeShape = safe;
			}
			final Object holeStyle = getTheme().lookup("Hole (dark)");
			holeShape.setStyle((PaintStyle) holeStyle);
			setModel((ItemModel) ShapeModel.create(holeShape, tSetter));
		}
	}

	@Override
	public void refresh()
	{
		holeShape.update();
	}

	@Override
	protected HitResult computeHit(PointerSource source,
			double _x,
			double y,
			PointerDetail detail,
			int button)
	{
		final ShapeModel mn = getShapeModel();
		if (mn != null) {
			// The hit carries the model value at the pointer's x; y is not used.
			return new HoleShapeHit(this, mn.valueAt(_x));
		}
		return null;
	}

	private ShapeModel getShapeModel()
	{
		return (ShapeModel) getModel();
	}

	final PartnerView getPartner()
	{
		return (PartnerView) getAdapter(PartnerView.class);
	}

	@Override
	protected boolean isFillable()
	{
		return true;
	}

	@Override
	protected void paint(GraphicsContext g)
	{
		super.paint(g);
		if (drawHole) {
			paintHole(g);
		}
	}

	private void paintHole(GraphicsContext g)
	{
		// Turns depth into an x position through the model and strokes a vertical line over the
		// full height.
		final double _x = getShapeModel().positionOf(depth);
		g.setColor(Color.OUTLINE);
		g.moveTo(_x, 0);
		g.lineTo(_x, getHeight());
		g.stroke();
	}
}
