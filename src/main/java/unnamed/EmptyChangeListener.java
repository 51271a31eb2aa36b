/*
 * An undoable action whose perform step does nothing with the visitor it receives.
 */
package unnamed;

final class EmptyChangeListener extends com.drarovan.ramona.core.UndoableAction
{
    @Override
    protected void perform ( final com.drarovan.ramona.core.DeviceVisitor visitor )
    {
    }
}
