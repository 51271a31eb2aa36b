/*
 * An undoable action that stores a handler, a host and a clip collection at construction. Each
 * onApply call passes the visitor together with them to the handler's apply.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoableAction;

import java.util.Collection;

class DelegatingUndo extends UndoableAction {
	final ClipOperation handler;
	final DeviceHost2 track;
	final Collection clips;
	
	DelegatingUndo(ClipOperation handler, DeviceHost2 host, Collection merged) {
		this.handler = handler;
		this.track = host;
		this.clips = merged;
	}
	
	@Override
	protected void onApply(DeviceVisitor v) {
		handler.apply(v, track, clips);
	}
}
