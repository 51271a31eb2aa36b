/*
 * Abstract base for clip actions: the hook getTargets maps the given clips to the items actually
 * acted on, and it returns them unchanged unless a subclass overrides it. Release, mute, move,
 * duplicate, transpose, note-key and slide operations all read their targets through it. Mute,
 * transpose and content-slide edits find the host with findHost and wrap their changes in one
 * UndoableAction, changing items only when begin succeeds. The execute, forward and backward paths
 * collect note keys and pass them to a handler taken from the UndoableParams executor. shiftClips,
 * shiftClip and shiftNotes move timing points, note lists and automation.
 */
package unnamed;

import com.drarovan.ramona.core.BindingRegistry;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoableAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public abstract class ClipActionBase extends ActionBase {

	protected ClipActionBase() {
	}
	
	@Override
	public boolean isUndoable() {
		return true;
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isEnabledFor(Collection clips) {
		return true;
	}

	@Override
	protected void releaseClips( 
			Collection clips, double mappingValue, double timing /*not used*/, boolean longPress /*not used*/, ReleaseInfo relInfo) 
	{
		// Each target is cast to NumericItem, so getTargets must only yield NumericItem instances
		// here.
		for(NumericItem item : (Collection<NumericItem>)getTargets(clips, false))
			item.release();
		
	}

	@Override
	protected void collectDevices(DeviceVisitor visitor, DeviceHost2 host, Collection clips) {
		assert Asserts.verify(visitor != null);
		assert Asserts.verify(host != null);
		assert Asserts.verify(clips != null);
		// The visitor is called once per target, so two clips on the same device produce two
		// visits of that device.
		for(ClipItem item : (Collection<ClipItem>)getTargets(clips, false))
			visitor.visit(item.getOwner().getDevice());
	}

	/**
	 * Callers pass false for release, devices, mute, move, duplicate and the perform checks, and
	 * true for transpose, note-key collection and slides. An override can therefore return
	 * different items depending on the flag.
	 */
	public Collection getTargets(Collection clips, boolean dropContent) {
		return clips;
	}

	@Override
	public boolean isDestructive() {
		return false;
	}

	@Override
	public String getMuteLabel(Collection clips) {
		return Messages.get("action.Unmute.name") + ' ' + describeTargets(clips);
	}

	@Override
	public boolean supportsMute() {
		return true;
	}

	@Override
	public boolean canMute(Collection clips) {
		return true;
	}

	@Override
	public void toggleMute(List clips, ParamEntity atomState) {
		// With no host the toggle is silently skipped and no undo step is created.
		DeviceHost2 host = findHost(clips);
		if ( host != null ) {
			UndoableAction undoAction = new MuteUndoable(this);
			// Items change only when begin accepts the host and label, and end closes the single
			// step. Each item is flipped on its own, so a mixed selection stays mixed: muted A and
			// unmuted B become unmuted A and muted B.
			if ( undoAction.begin(host, getUndoLabel(clips)) ) {
				for(NumericItem item : (Collection<NumericItem>)getTargets(clips, false)) 
					item.setMuted(!item.isMuted());
				undoAction.end();
			}
		}
	}

	@Override
	public abstract void performOnClips(List clips, ParamState applyState);
	
	@Override
	public String getLabel(Collection clips) {
		assert Asserts.isTrue(isSingleSelection(clips));
		// Only the first element is used. With assertions off, an empty collection makes next()
		// throw NoSuchElementException, and extra clips are ignored.
		final ChildItem2 clip = (ChildItem2)clips.iterator().next();
		assert Asserts.isTrue(clips.size() == 1);
		return getClipLabel(clip);
	}

	@Override
	public final void perform(Collection clips, ParamState param) {
		assert Asserts.isTrue(isSingleSelection(clips));
		assert Asserts.isTrue(clips.size() == 1);
		// The method is final, so subclasses customise single-clip behaviour through performOnClip
		// rather than here.
		performOnClip((ChildItem2)clips.iterator().next());
	}

	@Override
	public boolean isCompatibleTrack(Collection clips) {
		DeviceHost2 host = findHost(clips);
		// Returns false both when no host is found and when the host reports itself incompatible.
		if ( host != null && host.isCompatible() )
			return true;
		return false;
	}

	@Override
	public boolean isGlobal() {
		return true;
	}
	
	@Override
	public boolean isSingleSelection(Collection clips) {
		return clips.size() == 1;
	}

	@Override
	public boolean supportsDrag() {
		return true;
	}

	@Override
	public boolean isSelectable(Collection clips) {
		return true;
	}
	
	@Override
	public DragPayload createDragPayload(Collection clips, DragSource source, DragContext context) {
		// The payload is built from every passed clip, not from getTargets. Each clip is converted
		// by the subclass's toClipItem.
		List itemRefs = new ArrayList(clips.size());
		for(ChildItem2 clip : (Collection<ChildItem2>)clips) 
			itemRefs.add(toClipItem(clip));
		return DragPayload.create(itemRefs, source, context);
	}
	
	@Override
	public boolean canDrag(Collection clips, double dragTargetZone) {
		return false;
	}
	
	@Override
	public boolean canPerform(Collection clips, ParamState param) {
		// Both checks depend on getTargets, so an override that filters out every clip disables
		// the action.
		return !getTargets(clips, false).isEmpty();
	}

	@Override
	public boolean isApplicable(Collection clips, ParamState param) {
		return !getTargets(clips, false).isEmpty();
	}

	public void moveClips(Collection clips, double timing, double timeExt, boolean longPress) {
		Collection targets = getTargets(clips, false);
		// The host is resolved from the original clips, but only the filtered targets are moved.
		ClipTransfer.move(findHost(clips), targets, timing, timeExt, longPress);
	}
	
	public void duplicateClips(Collection clips, double timing, double timeExt, boolean longPress) {
		ClipTransfer.duplicate(findHost(clips), getTargets(clips, false), timing, timeExt, longPress);
	}

	protected abstract ItemRef toClipItem(ChildItem2 child);
	
	public abstract void performOnClip(ChildItem2 clip);

	@Override
	public abstract void performWithContext(List clips, ParamEntity state);
	
	@Override
	public boolean isSupported() {
		return true;
	}
	
	@Override
	public boolean hasItems(Collection contextItems) {
		return !contextItems.isEmpty();
	}

	protected abstract UndoableParams createUndoable(DeviceHost2 host, String undoLabel);
	
	@Override
	public boolean isAllowed() {
		return true;
	}

	@Override
	public boolean hasSelection(Collection items, ParamState param) {
		return !items.isEmpty();
	}

	@Override
	public boolean canTransform(Collection clips, ParamState param) {
		return !clips.isEmpty();
	}

	@Override
	public boolean canSelect(Collection clips, ParamState param) {
		return !clips.isEmpty();
	}

	@Override
	public boolean canTranspose(Collection items, ParamState param) {
		return !items.isEmpty();
	}
	
	@Override
	public void transposeOctaveUp(Collection clips, ParamState param) {
		// Octave steps pass ±12 semitones and semitone steps pass ±1. The key is resolved through
		// Messages to become the undo label.
		transposeBy(clips, 12, "action.transpose_octave_up.name");
	}

	@Override
	public void transposeOctaveDown(Collection clips, ParamState param) {
		transposeBy(clips, -12, "action.transpose_octave_down.name");
	}

	@Override
	public void transposeSemitoneUp(Collection clips, ParamState param) {
		transposeBy(clips, 1, "action.transpose_semitone_up.name");
	}

	@Override
	public void transposeSemitoneDown(Collection clips, ParamState param) {
		transposeBy(clips, -1, "action.transpose_semitone_down.name");
	}
	
	protected void transposeBy(Collection clips, int semitones, String label) {
		// Targets are requested with dropContent true. Without a host or targets nothing happens.
		// All targets are transposed inside one undo step, so transposing three clips by one
		// octave is undone in a single step.
		Collection targets = getTargets(clips, true);
		DeviceHost2 host = findHost(clips);
		if ( host != null && !targets.isEmpty() ) { 
			UndoableAction undoAction = new TransposeUndoable(this, targets);
			if ( undoAction.begin(host, Messages.get(label)) ) {
				for(NumericItem item : (Collection<NumericItem>)targets) 
					item.transpose(semitones);
				undoAction.end();
			}
		}
	}

	@Override
	public boolean supportsTranspose() {
		return true;
	}

	@Override
	public boolean hasContent(Collection clips) {
		assert Asserts.verify(supportsTranspose());
		return !clips.isEmpty();
	}
	
	@Override
	public void execute(Collection clips, DoubleParams params) {
		assert Asserts.verify(supportsTranspose());
		// An empty selection returns before any host lookup or undo object is created.
		if ( clips.isEmpty() )
			return;
		DeviceHost2 host = findHost(clips);
		String undoLabel = Labels.of(params);
		final UndoableParams undoableParams;
		// Params that are already UndoableParams are reused. Otherwise createUndoable builds one
		// from the host and the label derived from params.
		if ( params instanceof UndoableParams ) {
			undoableParams = (UndoableParams)params;
		} else {
			undoableParams = createUndoable(host, undoLabel);
		}
		assert Asserts.verify(hasContent(clips));
		// The handler is fetched and run only when at least one note key was collected.
		Collection noteKeys = collectNoteKeys(clips, undoableParams);
		if ( !noteKeys.isEmpty() ) 
			undoableParams.getExecutor().getHandler(noteKeys, true).execute(noteKeys, undoableParams);
	}

	@Override
	public void executeForward(Collection clips, DoubleParams params) {
		// Same setup as execute; only the final handler call differs, forward instead of execute.
		assert Asserts.verify(supportsTranspose());
		if ( clips.isEmpty() )
			return;
		DeviceHost2 host = findHost(clips);
		final UndoableParams undoableParams;
		String undoLabel = Labels.of(params);
		if ( params instanceof UndoableParams ) {
			undoableParams = (UndoableParams)params;
		} else {
			undoableParams = createUndoable(host, undoLabel);
		}
		assert Asserts.verify(hasContent(clips));
		Collection noteKeys = collectNoteKeys(clips, undoableParams);
		if ( !noteKeys.isEmpty()) 
			undoableParams.getExecutor().getHandler(noteKeys, true).forward(noteKeys, undoableParams);
	}

	@Override
	public void executeBackward(Collection clips, DoubleParams params) {
		// Same setup as execute; only the final handler call differs, backward instead of execute.
		assert Asserts.verify(supportsTranspose());
		if ( clips.isEmpty() )
			return;
		DeviceHost2 host = findHost(clips);
		final UndoableParams undoableParams;
		String undoLabel = Labels.of(params);
		if ( params instanceof UndoableParams ) {
			undoableParams = (UndoableParams)params;
		} else {
			undoableParams = createUndoable(host, undoLabel);
		}
		assert Asserts.verify(hasContent(clips));
		Collection noteKeys = collectNoteKeys(clips, undoableParams);
		if ( !noteKeys.isEmpty() ) 
			undoableParams.getExecutor().getHandler(noteKeys, true).backward(noteKeys, undoableParams);
	}

	protected Collection collectNoteKeys(final Collection clips, UndoableParams undoableParams) {
		// A HashSet collapses equal lookup results, so a key reached through several targets is
		// handled once.
		final Set noteKeys = new HashSet();
		for(NumericItem item : (Collection<NumericItem>)getTargets(clips, true)) 
			for(ArrangeItem noteKey : (List<ArrangeItem>)item.getContent().getNoteKeys())
				noteKeys.add(noteKey.lookup(0, undoableParams.getState()));
		return noteKeys;
	}

	@Override
	public double getSlideAmount() {
		return 0;
	}
	
	@Override
	public void slideClips(Collection clips, double amount, ParamState param) {
		// If the host's current selection is a ClipSlideSelection whose first element is among the
		// targets, that slide is continued by amount. Otherwise a fresh operation from
		// createSlideOp is applied.
		DeviceHost2 host = findHost(clips);
		Collection targets = getTargets(clips, true);
		Selection selection = host.getSelection();
		if ( selection instanceof ClipSlideSelection) {
			WeightedGroupBase slide = (WeightedGroupBase)selection;
			if ( CollectionUtils.contains(targets, slide.getFirst())) {
				slide.slide(amount);
				return;
			}
		}
		host.apply(createSlideOp(amount, host, targets));
	}
	
	/**
	 * This is the overridable factory for the operation that slideClips applies to the host.
	 */
	protected WeightedGroupBase createSlideOp(double amount, DeviceHost2 host, Collection targets) {
		return new SlideOperation(host, targets, amount, this);
	}

	@Override
	public void slideContent(Collection clips, double amount, ParamState param) {
		DeviceHost2 host = findHost(clips);
		host.beginEdit();
		Collection targets = getTargets(clips, true);
		UndoableAction undoAction = new SlideUndoable(this, targets);
		// For example, 3 targets give "Slide Content of 3 Clips" and 1 gives "Slide Content of 1
		// Clip".
		String actionName = "Slide Content of " + targets.size() + (targets.size() > 1 ?  " Clips" : " Clip");
		if ( undoAction.begin(host, actionName) ) {
			// A null operation makes shiftClips use each item's own timing and then call shiftClip
			// on it.
			shiftClips(targets, amount, (WeightedGroupBase)null);
			undoAction.end();
		}
	}

	@Override
	public void shiftClips(Collection clips, double amount, final WeightedGroupBase operation) {
		// With an operation, each item's window is set from its linked source's points. Without
		// one, it is set from its own points. The amount is snapped first.
		clips.forEach((Consumer<LinkedItem>) linkedItem -> {
			final NumericItem item = (NumericItem)linkedItem;
			final NumericItem timingSource;
			if ( operation != null ) 
				timingSource = (NumericItem)linkedItem.getSource();
			else 
				timingSource = item;
			final ClipTiming clipTiming = timingSource.getBody().getTiming();
			final StartPoint start = clipTiming.getStartPoint();
			final EndPoint end = clipTiming.getEndPoint();
			final LoopPoint loop = clipTiming.getLoopPoint();
			final ClipTiming itemTiming = item.getBody().getTiming();
			final StartPoint itemStart = itemTiming.getStartPoint();
			final EndPoint itemEnd = itemTiming.getEndPoint();
			final LoopPoint itemLoop = itemTiming.getLoopPoint();
			final double snappedAmount = TimeUtil.snap(amount);
			// Points are set to the source value minus the snapped amount. The writing order flips
			// with the sign, so the point lying in the direction of motion moves first and start
			// is not carried past end between the setter calls.
			if ( snappedAmount <= 0.0) {
				itemLoop.setValue(loop.getValue() - snappedAmount);
				itemEnd.setValue(end.getValue() - snappedAmount);
				itemStart.setValue(start.getValue() - snappedAmount);
			} else {
				itemStart.setValue(start.getValue() - snappedAmount);
				itemEnd.setValue(end.getValue() - snappedAmount);
				itemLoop.setValue(loop.getValue() - snappedAmount);
			}
			// With no operation, shiftClip then adds the amount back. Trace with start 4, amount 1
			// and a note at 2: start becomes 3, then 4 again, and the note moves to 3. The window
			// stays put while the content shifts.
			if ( operation == null )
				shiftClip(item, snappedAmount);
		});
	}

	private void shiftClip(final NumericItem item, final double amount) {
		final ClipBody clip = item.getBody();
		final ClipTiming clipTiming = clip.getTiming();
		// Every note list is shifted, and so is the automation of every envelope that has one.
		// Envelopes without automation are skipped.
		for(NoteList noteList : (List<NoteList>)item.getContent().getNoteLists())
			shiftNotes(noteList, amount);
		for(Envelope envelope : (List<Envelope>)clip.getEnvelopes()) {
			Automation automation = envelope.getAutomation();
			if ( automation != null ) 
				shiftNotes(automation, amount);
		}
		final StartPoint start = clipTiming.getStartPoint();
		final EndPoint end = clipTiming.getEndPoint();
		final LoopPoint loop = clipTiming.getLoopPoint();
		// The same ordering rule as in shiftClips applies: for a forward move the later points are
		// written first, and for a backward move start is written first.
		if ( amount >= 0) {
			loop.setValue(loop.getValue() + amount);
			end.setValue(end.getValue() + amount);
			start.setValue(start.getValue() + amount);
		} else {
			start.setValue(start.getValue() + amount);
			end.setValue(end.getValue() + amount);
			loop.setValue(loop.getValue() + amount);
		}
	}

	private void shiftNotes(NoteList noteList, final double shift) {
		// A positive shift walks from the last index down to 0. A zero or negative shift walks
		// getAll() in order.
		if ( shift > 0 ) {
			for(int i = noteList.size() - 1; i >= 0; --i) {
				final NoteEvent e = noteList.get(i);
				e.shiftTime(e.getValue() + shift);
			}
		} else {
			for(NoteEvent e : (List<NoteEvent>)noteList.getAll())
				e.shiftTime(e.getValue() + shift);
		}
	}

	@Override
	protected void registerBindings(BindingRegistry registry, BindingContext context) {
		// The superclass bindings are registered first, then this class's fixed pairs are added
		// under the same context.
		super.registerBindings(registry, context);
		registry.bind(context, 252, 640);
		registry.bind(context, 252, 646);
		registry.bind(context, 619, 2449);
		registry.bind(context, 88, 687);
		registry.bind(context, 88, 38);
		registry.bind(context, 617, 687);
		registry.bind(context, 616, 687);
		registry.bind(context, 252, 4344);
		registry.bind(context, 104, 641);
		registry.bind(context, 104, 2368);
		registry.bind(context, 238, 6471);
		registry.bind(context, 238, 6472);
		registry.bind(context, 238, 6653);
		registry.bind(context, 238, 6654);
		registry.bind(context, 238, 6655);
		registry.bind(context, 238, 6656);
		registry.bind(context, 104, 7499);
	}

	@Override
	protected int getTypeId() {
		return 208;
	}

	@Override
	protected void registerSlideBindings(BindingRegistry registry, ModuleRegistry module) {
		super.registerSlideBindings(registry, module);
		// The literal matches the value returned by getTypeId.
		registry.bindInModule(module, 208, 4344);
	}

	public String getClipLabel(ChildItem2 clip) {
		return "Save Clip To Library...";
	}

	public String getDoubleLabel(Collection clips) {
		// The localized "Double" name is joined with describeTargets' text, separated by a space.
		return Messages.get("action.Double.name") + ' ' + describeTargets(clips);
	}

}
