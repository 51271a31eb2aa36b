/*
 * Drag action that turns vertical drag motion into changes of a parameter value, wrapping the drag
 * in a beginEdit and endEdit pair on the owner's parameter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ParameterAdapter;

class ValueDragAction 
extends DragActionBase {

	final DragOwner owner;
	
    private ValueHandle dragValue;
    private double startValue;
    private double currentValue;
    private double dragScale;

    protected ValueDragAction(DragOwner owner, DragOwner dragMotion) {
    	super(dragMotion);
    	this.owner = owner;
    }

    @Override
    public void beginDrag(DragBeginEvent evt) {
        dragValue = ((ParameterAdapter)owner.getParam().getAdapter(ParameterAdapter.class)).getValueSource().getValueHandle();
        startValue = ValueScaling.getValue(dragValue, owner.getParam());
        currentValue = startValue;
        // Step size sets the increment per drag unit; with no positive step, a range of 200 gives
        // 0.005 × 200 = 1.0, and parameters without step settings use 0.05.
        if (owner.getParam().getSettings() instanceof StepParam) {
            StepParam step = (StepParam) owner.getParam().getSettings();
            if (step.getStepSize() > 0.0)
                dragScale = step.getStepSize();
            else
                dragScale = 0.005 * step.getRange();
        } else {
            dragScale = 0.05;
        }
        owner.getParam().beginEdit(dragValue);
    }

    @Override
    public void updateDrag(DragUpdateEvent evt)
    {
        if(dragValue != null)
        {
            // When not inverted, a downward delta of 4 at scale 0.05 lowers the value by 0.2; the
            // value accumulates from startValue and is not clamped here.
            currentValue += (dragScale * (owner.getMode().isInverted() ? evt.getDeltaUp()
                                                               : -evt.getDeltaDown()));
            dragValue.setValue(owner.getParam(), currentValue);
            owner.refresh();
        }
    }

    @Override
    public DragResult endDrag(DragEndEvent dragEndEvent)
    {
        owner.getParam().endEdit(dragValue);
        // A drag counts as an action only if its total delta is positive.
        return  dragEndEvent.getDragDelta() > 0.0D ? DragResult.HAD_ACTION: DragResult.HAD_NO_ACTION;
    }

    @Override
    public boolean isRelative() { return true; }

    @Override
    public boolean isRepeatable() { return true; }

}
