/*
 * A listener that forwards insert and remove events to an ItemHandler. The Object overrides cast
 * each payload to PackageEntry, so any other payload type makes them throw ClassCastException.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.PackageEntry;

class HandlerAdapter extends AbstractBaseListener {
	
	final ItemHandler handler;
	
	HandlerAdapter(ItemHandler handler) {
		this.handler = handler;
	}
	
	protected void onInsert(PackageEntry entry, final int insId) {
		handler.onInsert(entry, insId);
	}

	protected void onRemove(PackageEntry entry, final int index) {
		handler.onRemove(entry, index);
	}

	@Override
	protected void onRemove(Object o, final int index) {
		onRemove((PackageEntry) o, index);
	}

	@Override
	protected void onInsert(Object o, final int insId) {
		onInsert((PackageEntry) o, insId);
	}
}
