/*
 * create builds a hole shape by running init, then completeSetup, then a consistency assertion, in
 * that order. init picks a MixLevelRef when the context's setter is a MixItemSetter and a
 * SafeLevelRef otherwise. It wires that ref to the data source and setter, styles it from the
 * theme, and wraps it in a ShapeModel that becomes the item's model. refresh updates the ref, hit
 * tests map x through the model, and paint adds a vertical line at depth when drawHole is set.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

public class HoleShape extends CanvasItem
{
	private LevelRef holeShape;
	boolean drawHole;
	double depth;

	public static HoleShape create(ShapeContext context, DataSource dataSource)
	{
		final HoleShape shape = new HoleShape();
		shape.init(context, dataSource);
		shape.completeSetup();
		assert Assertions.check(shape.isConsistent());
		return shape;
	}

	protected HoleShape()
	{
		
	}

	protected final void init(ShapeContext context, DataSource dataSource)
	{
		super.attach(context);
		assert Assertions.check(dataSource != null);
		initDefaults();
		final ItemSetter setter = context.getSetter();
		assert Assertions.check(setter != null);
		// With a null setter, no level ref or model is set, so computeHit returns null.
		if (setter != null) {
			if (setter instanceof MixItemSetter) {
				MixLevelRef mix = MixLevelRef.create(false);
				mix.setSource(dataSource);
				mix.setSetter(setter);
				holeShape = mix;
			} else {
				SafeLevelRef safe = SafeLevelRef.create(false);
				safe.setSource(dataSource);
				safe.setSetter(setter);
				holeShape = safe;
			}
			final Object holeStyle = getTheme().lookup("Hole (dark)");
			holeShape.setStyle((PaintStyle) holeStyle);
			setModel(ShapeModel.create(holeShape, setter));
		}
	}

	@Override
	public void refresh()
	{
		holeShape.update();
	}

	@Override
	protected HitResult computeHit(PointerSource source,
			double x,
			double y,
			PointerDetail detail,
			int button)
	{
		final ShapeModel shapeModel = getShapeModel();
		if (shapeModel != null) {
			return new HoleShapeHit(this, shapeModel.valueAt(x));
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
		final double x = getShapeModel().positionOf(depth);
		g.setColor(Color.OUTLINE);
		g.moveTo(x, 0);
		g.lineTo(x, getHeight());
		g.stroke();
	}
}
