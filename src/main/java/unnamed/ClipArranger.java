/*
 * Builds an arranger over a ClipSource. create runs init, which sets up the source, listeners and
 * an ArrangerListener observer, then refreshes and asserts that the root is valid. resolveOverlaps
 * places sorted elements into per-layer tracks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClipArranger extends ArrangerBase {

	public static ClipArranger create(final ClipSource source ) {
		final ClipArranger a = new ClipArranger();
		a.init(source);
		a.refresh();
		assert Checks.isValid(a.getRoot());
		return a;
	}
	
	protected ClipArranger() {
	}
	
	protected final void init(ClipSource source) {
		super.setup(source);
		setupListeners();
		addObserver(new ArrangerListener(this));
	}

	/**
	 * Sorts the items, then inserts each one into the track queried for the given layer,
	 * extending its end to cover the last item it overlaps there.
	 */
	@Override
	protected void resolveOverlaps(final int layerId) {
		// The items are copied before sorting, so the element list itself keeps its order.
		final List items = new ArrayList(getElements());
		Collections.sort(items, new OverlapComparator());
		// The first pass records each item's parent group before adding it. The second pass uses
		// that recorded group even if the adding changed the item's parent.
		final IndexMap kitMap = new IndexMap(items.size());
		for(ArrangeItem l : (List<ArrangeItem>)items) {
			final OverlapNode kit = (OverlapNode) l.getParentGroup();
			kitMap.put(l, kit);
			kit.add(l, false);
		}
		
		for(ArrangeItem l : (List<ArrangeItem>)items) {
			final OverlapNode kit = (OverlapNode) kitMap.get(l);
			final OverlapNode track = kit.getTrack().query(layerId, kit.getItems(), true);
			double sh = l.getValue();
			double eh = l.getEnd();
			final List overlaps = track.findOverlaps(sh, eh);
			if ( !(overlaps.isEmpty() ) ) {
				// Example: an item spanning 2–5 whose last overlap ends at 9 is stretched to end
				// at 9. If that overlap ends at 4, the item keeps its end of 5.
				l.setEnd(Math.max(((ArrangeItem)overlaps.get(overlaps.size() - 1)).getEnd(), eh) );
			}
			track.insert(l);
		}
	}
}
