/*
 * Keeps a mixer's sends, one per send target, in step with the send target groups of the enclosing
 * node, and gives the mixer three fixed parameters plus a stereo lane port. Sends are items, while
 * slots are children; each slot is tied to one group and holds that group's sends in target order.
 * syncSends adds and removes sends, and reorderSends puts slots and sends into the groups' order.
 * repairSends runs both kinds of step on a damaged state. The invariant checks compare the same
 * structure against the groups and run only when assertions are enabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SendTarget;
import com.drarovan.flt.document.core.iface.SendTargetGroup;
import com.drarovan.flt.document.core.iface.SendTargets;
import com.drarovan.flt.document.core.master.device.SendCleanup;
import com.drarovan.ramona.core.Checkable;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A mixer
 */
public abstract class AbstractMixer extends AbstractChannelNode
        implements Checkable, SendOwner, PortOwner, SendRepairable {

    protected AbstractMixer() {
    }

    // --- initialization

    protected final void initMixer() {
        // The base channel-node setup runs first, and clearState then resets this mixer's own
        // state.
        super.initChannelNode();
        clearState();
    }

    // --- properties


    @Override
    public String getTypeName() {
        return "Mixer";
    }

    @Override
    public boolean isDeletable() {
        return false;
    }

    @Override
    protected PanParameter createSecondaryPort() {
        PanParameter port = PanParameter.create();
        port.setId("PANORAMA");
        return port;
    }

    @Override
    protected VolumeParameter createPrimaryPort() {
        VolumeParameter port = VolumeParameter.create();
        port.setId("VOLUME");
        return port;
    }

    @Override
    protected AudioPort createLanePort() {
        AudioPort port = AudioPort.create();
        port.setFormat(ChannelFormat.STEREO);
        return port;
    }

    @Override
    protected MuteParameter createTertiaryPort() {
        MuteParameter port = MuteParameter.create();
        port.setId("MUTE");
        return port;
    }

    // --- API

    public final Send findSend(SendTarget target) {
        // Casts the target, so a SendTarget that is not an AbstractNode2 throws
        // ClassCastException.
        return findSendFor((AbstractNode2) target);
    }

    public Send findSendFor(AbstractNode2 target) {
        assert Debug.check(target != null);
        // Matches by identity, not equals, over a copy of the items, and returns the first match
        // or null when no send points at the target.
        for (Send send : new ArrayList<Send>(getItems())) {
            if (send.getTarget() == target)
                return send;
        }
        return null;
    }

    public void removeSendFor(SendTargetGroup source, AbstractNode2 target) {
        Send send = findSendFor(target);
        // With assertions off, a missing send is silently ignored.
        assert Debug.check(send != null);
        if (send != null)
            removeItem(send, true);
    }

    @Override
    public void removeItem(Item send, boolean preserveValue) {
        // Removal must preserve values, and SendCleanup.release runs before the item leaves the
        // list.
        assert Debug.check(preserveValue);
        SendCleanup.release((RemovableItem) send);
        super.removeItem(send, preserveValue);
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        // An active mixer is refreshed directly; otherwise only the parameter source, if there is
        // one, is invalidated.
        if (isMixerActive())
            refreshMixer();
        else {
            ParameterSource source = getParameterSource();
            if (source != null)
                source.invalidate();
        }
    }

    public abstract boolean isMixerActive();

    public abstract void refreshMixer();

    @Override
    protected void applyArmed(boolean armed) {
        super.applyArmed(armed);
    }

    @Override
    protected void removeItemAt(Item send, int index, boolean preserveValue) {
        // All children are cleared before the base removes the item at the given index.
        clearChildren();
        super.removeItemAt(send, index, preserveValue);
    }

    /**
     * Example: groups holding targets A, B and C, with existing sends for B and D. Sends for A and
     * C are created and added, B is kept, and D is removed. A target listed twice maps to the same
     * send, since every lookup goes through findSendFor.
     */
    public void syncSends(List<SendTargetGroup> sendSources) {
        Set<Send> mySends = new HashSet<Send>();
        for (SendTargetGroup sendSource : sendSources) {
            for (int slotIndex = 0; slotIndex < sendSource.getTargetCount(); ++slotIndex) {
                AbstractNode2 target = (AbstractNode2) sendSource.getTarget(slotIndex);
                Send send = findSendFor(target);
                if (send == null) {
                    send = Send.create(target);
                    addItem(send);
                }
                mySends.add(send);
            }
        }
        // remove remaining
        for (Send send : new ArrayList<Send>(getItems())) {
            if (!mySends.contains(send))
                removeItem(send, true);
        }
    }

    public void reorderSends(List<SendTargetGroup> newOrder) {
        // Slots are first put into the order of newOrder. The asserts then expect exactly one slot
        // per group in that order, which the loop relies on when it pairs child index with group.
        new SlotOrderer(this).reorder(collectTargets(), newOrder);
        assert Debug.check(collectTargets().equals(newOrder));
        assert Debug.check(childCount() == newOrder.size());

        List<Send> newSlotListing = new ArrayList<Send>();
        int index = 0;
        for (SendTargetGroup slot : newOrder) {
            // fill temporary list
            newSlotListing.clear();
            // Collects the existing send for each target in target order; every target must
            // already have a send, which syncSends and repairSends provide.
            for (int ii = 0; ii < slot.getTargetCount(); ++ii) {
                Send send = findSendFor((AbstractNode2) slot.getTarget(ii));
                assert Debug.check(send != null);
                if (send != null)
                    newSlotListing.add(send);
            }
            assert Debug.check(newSlotListing.size() == slot.getTargetCount());
            // reorder sends
            SendSlot dstSlot = getChild(index++);
            assert Debug.check(dstSlot.getGroup() == slot);
            SendOrderer internal = new SendOrderer(this, dstSlot);
            internal.reorder(dstSlot.getSends(), newSlotListing);
            assert Debug.check(dstSlot.getSends().equals(newSlotListing));
            // A slot whose group has no targets is marked inactive.
            dstSlot.setActive(!newSlotListing.isEmpty());
        }
        // Listeners are notified once, after every slot is reordered.
        notifyChanged();
    }

    /**
     * Lists each child slot's group in child order; the asserts require every slot to have a group
     * and no group to appear twice.
     */
    private List collectTargets() {
        List targets = new ArrayList(childCount());
        for (SendSlot slot : (List<SendSlot>) getChildren()) {
            SendTargetGroup node = (SendTargetGroup) slot.getGroup();
            assert Debug.check(node != null);
            assert Debug.check(!targets.contains(node));
            targets.add(node);
        }

        return targets;
    }

    private SendSlot findSlotFor(SendTargetGroup source) {
        for (SendSlot slot : (List<SendSlot>) getChildren()) {
            if (slot.getGroup() == source)
                return slot;
        }
        return null;
    }

    @Override
    protected void applyFlag(boolean flag) {
        setEnabled(flag);
    }

    @Override
    public void collectElements(List list) {
        // The three parameters always come first. A single slot is then flattened into its own
        // elements, while zero or several slots are added as whole slots.
        list.add(Clip.wrap(getPrimaryPort()));
        list.add(Clip.wrap(getSecondaryPort()));
        list.add(Clip.wrap(getTertiaryPort()));
        if (childCount() == 1) {
            SendSlot onlySlot = getChild(0);
            onlySlot.collectElements(list);
        } else {
            // contains the slots
            for (SendSlot slot : (List<SendSlot>) getChildren())
                list.add(slot);
        }
    }

    @Override
    public void applyEdit(EditContext clip, int sx, int ey) {
        // Forwards the edit to all four ports, the lane port included, with the same range.
        getPrimaryPort().applyEdit(clip, sx, ey);
        getSecondaryPort().applyEdit(clip, sx, ey);
        getTertiaryPort().applyEdit(clip, sx, ey);
        getLanePort().applyEdit(clip, sx, ey);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    public void copyFrom(AbstractMixer source) {
        // Copies the primary and secondary values and the tertiary on flag only; sends and the
        // lane port are left as they are.
        getPrimaryPort().setValue(source.getPrimaryPort().getValue());
        getSecondaryPort().setValue(source.getSecondaryPort().getValue());
        getTertiaryPort().setOn(source.getTertiaryPort().isOn());
    }

    // --- invariants

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();

        // Both helpers return true and report problems through their own asserts, so wrapping them
        // in assert skips the whole walk when assertions are off.
        assert Debug.check(validateSendSource());
        assert Debug.check(checkSendConsistency());
    }

    private boolean validateSendSource() {
        // Outside a ParameterSource there is nothing to compare against, so the check passes.
        if (findAncestor(ParameterSource.class) == null)
            return true;
        AbstractNode2 source = (AbstractNode2) findAncestor(AbstractNode2.class);
        assert Debug.check(source != null);
        List<SendTargetGroup> sources = source.getSendGroups();
        assert Debug.check(sources != null);
        validateSends(sources);

        return true;
    }

    /**
     * Checks both directions: every target in the groups has a send and appears only once, and
     * every send points at a listed target.
     */
    protected final boolean validateSends(List<SendTargetGroup> sources) {
        Set<AbstractNode2> targetSet = new HashSet<AbstractNode2>();
        for (SendTargetGroup sends : sources) {
            for (int ii = 0; ii < sends.getTargetCount(); ++ii) {
                AbstractNode2 target = (AbstractNode2) sends.getTarget(ii);

                assert Debug.check(findSendFor(target) != null);

                assert Debug.check(!targetSet.contains(target));
                targetSet.add(target);
            }
        }
        for (Send send : (List<Send>) getItems()) {
            assert Debug.check(send != null);

            AbstractNode2 target = send.getTarget();
            assert Debug.check(targetSet.contains(target));
        }

        return true;
    }

    private boolean checkSendConsistency() {
        // A mixer without an owner is not checked.
        if (getOwner() == null)
            return true;

        AbstractNode2 source = (AbstractNode2) findAncestor(AbstractNode2.class);
        assert Debug.check(source != null);
        List<SendTargetGroup> sourceList = SendTargets.getGroups(source);
        assert Debug.check(sourceList != null);

        for (SendTargetGroup slot : sourceList) {
            // --- check consistency
            SendSlot dstSlot = findSlotFor(slot);
            assert Debug.check(dstSlot != null);

            for (int index = 0; index < slot.getTargetCount(); ++index) {
                AbstractNode2 node = (AbstractNode2) slot.getTarget(index);
                // The send at each slot position must target the group's target at that same
                // index, the order reorderSends sets up.
                assert Debug.check(dstSlot.getSend(index).getTarget() == node);
            }
        }
        return true;
    }

    @Override
    public void repairSends() {
        // Repairs only under a ParameterSource. Stray sends are removed and missing ones added
        // before reorderSends runs, because reorderSends expects exactly one send per target.
        if (findAncestor(ParameterSource.class) != null) {
            AbstractNode2 self = (AbstractNode2) findAncestor(AbstractNode2.class);
            assert Debug.check(self != null);
            List<SendTargetGroup> targets = self.getSendGroups();
            List<AbstractNode2> targetList = SendTargets.flatten(targets);

            for (Send send : new ArrayList<Send>(getItems())) {
                AbstractNode2 target = send.getTarget();
                assert Debug.check(target != null);

                if (!targetList.contains(target)) {
                    Debug.LOG.warn("Removing send that should not exist in mixer");
                    removeItem(send, true);
                }
            }
            for (AbstractNode2 target : targetList) {
                if (findSendFor(target) == null) {
                    Debug.LOG.warn("Adding send that is missing in mixer");
                    addItem(Send.create(target));
                }
            }
            reorderSends(targets);
        }
    }

    @Override
    public MixerSend lookupSend(SendTarget target) {
        return findSend(target);
    }

}
