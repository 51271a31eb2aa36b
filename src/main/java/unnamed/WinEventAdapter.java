/*
 * UndoableAction holding a Win window reference; its accept override is empty, so a visitor
 * receives nothing from it.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoableAction;

class WinEventAdapter extends UndoableAction
{
    final Win window;

    WinEventAdapter (final Win window)
    {
        super ();
        this.window = window;
    }

    @Override
    protected void accept (final DeviceVisitor visitor)
    {
    }
}
