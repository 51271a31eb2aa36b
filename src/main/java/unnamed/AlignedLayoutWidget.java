/*
 * Places a text helper beside a widget's children, to their left or right or above or below them.
 * The create factories build the widget and run initLayout, which makes the helper and attaches it
 * as a child, before initialize. The overridden setters update the helper or recompute offsets,
 * then request a new layout. getPreferredSize grows the base size to fit the helper,
 * layoutContents puts the helper against the placed edge, and updatePlacement shifts the content
 * offsets to clear it.
 */
package unnamed;

import com.drarovan.base.geom.Size;

public class AlignedLayoutWidget
extends BaseLayoutWidget
{

	/**
	 * initLayout must run before any setter, because the overrides below dereference layoutHelper.
	 * The id check runs only when assertions are enabled.
	 */
	public static AlignedLayoutWidget create() {
        AlignedLayoutWidget widget = new AlignedLayoutWidget();
        widget.initLayout();
        widget.initialize();
        assert Preconditions.isValid(widget.getId());
        return widget;
    }

    public static AlignedLayoutWidget create(String text, String description) {
        AlignedLayoutWidget widget =  create();
        widget.setLabel(text);
        widget.setDescription(description);
        return widget;
    }
	private LayoutHelper layoutHelper;

	protected AlignedLayoutWidget( )
	{
	}
	
	protected final void initLayout() {
		super.initBase();
        setupDefaults();
		
		layoutHelper = LayoutHelper.create();
		addChild(layoutHelper);
	}
	
	
	@Override
	protected void setText(String str) {
		super.setText(str);
		layoutHelper.setText(label);
		layoutHelper.setVisible(label.isEmpty()==false);
		recomputeOffsets();
		requestLayout();
	}
	
	@Override
	protected void setPlacement(Placement p) {
		super.setPlacement(p);
		recomputeOffsets();
		requestLayout();
	}

	@Override
	protected void setStartClip (ClipLauncher startClip) {
		super.setStartClip(startClip);
		// The stored clip is cast to ClipLevel, so any other ClipLauncher kind throws
		// ClassCastException here.
		layoutHelper.setStartClip((ClipLevel) this.startClip);
		requestLayout();
	}
	@Override
	protected void setEndClip (ClipLauncher endClip) {
		super.setEndClip(endClip);
		layoutHelper.setEndClip((ClipLevel) this.endClip);
		requestLayout();
	}
	
	@Override
	protected void setSpacing(int value) {
		super.setSpacing(value);
		recomputeOffsets();
		requestLayout();
	}
	
	@Override
	protected Size getPreferredSize() {
		Size sz = super.getPreferredSize();
		
		// For a side placement, the helper's minimum size is added to the width, plus spacing only
		// when there are children and that size is positive, and the width is kept at 1 or more.
		// For example, base 100x20, min size 40, spacing 4 and offset 24 give 144x24.
		if (layoutHelper.isEnabled()) {
			if (placement == Placement.LEFT || placement == Placement.RIGHT) {
				long adjust = layoutHelper.getMinSize();
				if (!children.isEmpty()) {
					long hspac = (adjust > 0)? spacing : 0;
					adjust = Math.max(1, sz.getWidth()+adjust+hspac);
				} else {
					adjust = Math.max(1, adjust);
				}
				sz.setWidth(adjust);
				sz.setHeight(Math.max(sz.getHeight(), layoutHelper.getOffset()));
			} else {
				
				// Any placement other than a side one stacks the helper: width is the larger of
				// base and helper, and height adds the offset plus spacing when there are
				// children. Base 100x20, min 40, offset 16 and spacing 4 give 100x40.
				sz.setWidth( Math.max( sz.getWidth(), layoutHelper.getMinSize()) );
				
				sz.setHeight(sz.getHeight()+layoutHelper.getOffset());
		
				if (!children.isEmpty()) {
					sz.setHeight(sz.getHeight()+spacing);
				}
			}
		}
		return sz;
	}
	
	@Override
	protected void layoutContents() {
		if (layoutHelper.isEnabled()) {
		
			layoutHelper.setSize(layoutHelper.getTotalSize());
			long ux = 0,uy = 0;
			
			// scale positions the helper on the free axis. With scale 0.5, width 200 and helper
			// width 60, x = round(140*0.5) = 70, which centres it.
			if (placement == Placement.ABOVE || placement == Placement.BELOW) {
				ux = Math.round((getWidth()-layoutHelper.getWidth())*scale);
				uy = (placement == Placement.ABOVE)? 0 : getHeight()-layoutHelper.getHeight();
			} else {
				ux = (placement == Placement.LEFT)?  0 :  getWidth()-layoutHelper.getWidth();
				uy = Math.round((getHeight()-layoutHelper.getHeight())*scale);
			}
	
			layoutHelper.setPosition(ux, uy);
		}
		updatePlacement();
	}
	
	/**
	 * Returns half the height left over beyond the base preferred height, clamped at 0. Height 50
	 * over 30 gives 10, which centres content vertically beside a side helper.
	 */
	protected float computeSpacing() {
		float spac = 0;
		Size sz =  super.getPreferredSize();
		spac = Math.max(0, (getHeight()-sz.getHeight())*.5f);
		return spac;
	}
	
	// Shifts the content so that it leaves room for the label helper.
	protected void updatePlacement() {
		// The offsets are compared with their old values, so requestLayout fires only on a change,
		// and a following pass with the same offsets asks for no more. RIGHT and BELOW keep
		// offsetX at 0. LEFT with helper width 60 and spacing 4 gives offsetX 64.
		float oldX = offsetX, oldY = offsetY;
		if (getChildren().isEmpty() || layoutHelper.getWidth() <= 0) {
			offsetX = 0;
			offsetY = 0;
		} else {
			if (getPlacement() == Placement.LEFT) {
				offsetX = layoutHelper.getWidth()+spacing;
				offsetY = computeSpacing();
			} else if (getPlacement() == Placement.RIGHT) {
				offsetX = 0;
				offsetY = computeSpacing();
			} else if (getPlacement() == Placement.ABOVE) {
				offsetX = 0;
				offsetY = layoutHelper.getHeight()+spacing;
			} else if (getPlacement() == Placement.BELOW) {
				offsetX = 0;
				offsetY = 0;
			}
		}
		if (offsetY != oldY || offsetX != oldX) {
			requestLayout();
		}
	}
}
