/*
 * Keeps a list of steps with a count of those done, a stack of frames for begins still open, the
 * step now taking changes, and a replay flag. A setting change flows from recordChange, which
 * pushes a frame holding the value read before the change, to endChange or commit, which pop it.
 * close then compares that value with the current one and adds an undo write and a redo write to
 * the open step. Callers are matched by their stack of class and method names, so an end needs no
 * token, and every alias lands in recordChange, endChange or commit.
 */
package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.Device;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.AbstractChannelNode;
import unnamed.AbstractObservableItem;
import unnamed.FeatureDescriptor;
import unnamed.UndoHost;

/**
 * Records the changes of a document's objects in undo steps, each undone and redone through the setters and
 * settings it changed, so that listeners hear undo and redo as they hear any change. A change begins with the
 * reference of the setting it changes and ends after the setter has stored it; a change that leaves the value as it
 * was records nothing. begin(label) opens a step that takes every change until its matching commit(); each commit
 * or end closes only what its begin opened, and the step closes when nothing is open any more.
 */
public class UndoRecorder
{
   /** One step: its label and its changes, each as the pair of actions that undo and redo it. */
   private static final class Step
   {
      /**
       * Null until begin(label) or openStep names the step; it can stay null.
       */
      private String mLabel;
      /**
       * Each array holds the undo action at index 0 and the redo action at index 1.
       */
      private final List<Runnable[]> mActions = new ArrayList<>();
   }

   /** What a begin opened: a labelled group, or the change of one setting with the value it had. */
   private static final class Frame
   {
      /**
       * True for begin(label); a group never counts as ended in hasEnded and is popped only by
       * commit, undo or clear.
       */
      private final boolean mGroup;
      private final String mLabel;
      /**
       * Null for a group and for a reference that is no readable property, so closing such a frame
       * records nothing.
       */
      private final ChildRef mRef;
      private final Object mOldValue;
      /**
       * Class.method names, outermost first, taken at the begin; null for groups, whose mCaller
       * hasEnded never reads.
       */
      private final List<String> mCaller;

      private Frame(final boolean group, final String label, final ChildRef ref, final Object oldValue,
                    final List<String> caller)
      {
         mGroup = group;
         mLabel = label;
         mRef = ref;
         mOldValue = oldValue;
         mCaller = caller;
      }

      /** Whether the call that began this change has ended: the caller given is not inside it. */
      private boolean hasEnded(final List<String> caller, final boolean beginning)
      {
         // For a change begun from [Main.run, Track.setVolume], the callers [Main.run] and
         // [Main.run, Mixer.reset] mean it has ended, while [Main.run, Track.setVolume,
         // Knob.apply] is nested inside it; with beginning true, [Main.run, Track.setVolume]
         // itself also counts as ended, so a second change begun by the same method replaces the
         // first rather than nesting in it.
         return !mGroup && (caller.size() < mCaller.size() || !caller.subList(0, mCaller.size()).equals(mCaller)
                            || beginning && caller.size() == mCaller.size());
      }
   }

   /**
    * Default StackWalker; class and method names are all that caller() reads from it.
    */
   private static final StackWalker STACK = StackWalker.getInstance();
   private final List<Step> mSteps = new ArrayList<>();
   /**
    * Used as a stack with push and peek at the head, so descendingIterator runs from the outermost
    * begin inward.
    */
   private final Deque<Frame> mFrames = new ArrayDeque<>();
   /**
    * The step that changes go to, null between steps; closeStep clears only this field, and the
    * step stays in mSteps.
    */
   private Step mOpen;
   /**
    * Steps below this index are done; steps from it on are undone and are dropped by the next
    * openStep.
    */
   private int mDone;
   /**
    * Set only inside replay, so setters that record while undo or redo writes through them record
    * nothing.
    */
   private boolean mReplaying;

   /**
    * The recorder of the document the object belongs to: the undo host among its parents. A device keeps no link to
    * the chain that holds it, so a device in the project (one with a host) belongs to the document whose history is
    * installed. Null for any other object outside a document (preferences, toolbar widgets, devices outside the
    * project), whose changes are not recorded.
    */
   public static UndoRecorder forObject(final Object node)
   {
      Object owner = node;
      // Climbs parents until it reaches an UndoHost, an object that is no Binding, or one without
      // a parent; a null node stops at once and ends with a null result.
      while (!(owner instanceof UndoHost) && owner instanceof Binding && ((Binding) owner).getParent() != null)
         owner = ((Binding) owner).getParent();
      if (owner instanceof UndoHost)
         return ((UndoHost) owner).getUndoRecorder();
      // A device or chain outside the project has no host and records nothing.
      if (owner instanceof Device && ((Device) owner).getHost() == null)
         return null;
      // Reached only when no UndoHost was found, and the checks apply to the topmost ancestor, not
      // the node; a device with a host or a document node gets the installed history's recorder.
      return isDevice(owner) ? UndoHistory.get().getRecorder() : null;
   }

   private static boolean isDevice(final Object node)
   {
      // Any of these three types counts; every other object yields null from forObject.
      return node instanceof Device || node instanceof com.drarovan.flt.document.core.master.device.DocumentNode
         || node instanceof unnamed.DocumentNode;
   }

   /**
    * Delegates to forObject, as does each lookup below, so every name finds the recorder the same
    * way.
    */
   public static UndoRecorder of(final Object node)
   {
      return forObject(node);
   }

   public static UndoRecorder activeFor(final Object node)
   {
      return forObject(node);
   }

   public static UndoRecorder get(final Object node)
   {
      return forObject(node);
   }

   public static UndoRecorder find(final AbstractChannelNode node)
   {
      return forObject(node);
   }

   public static UndoRecorder getFor(final AbstractObservableItem item)
   {
      return forObject(item);
   }

   public static UndoRecorder forNode(final Object node)
   {
      return forObject(node);
   }

   public static UndoRecorder current(final Binding node)
   {
      return forObject(node);
   }

   /**
    * Begins the change of the setting the reference names, to the value given; the setting's value is read now, and
    * compared when the change ends. A reference whose setting cannot be read and written back (an action) only
    * groups the changes made until its end.
    */
   public void recordChange(final Object ref, final Object value)
   {
      // Setters still call here while undo or redo replays; returning early keeps the replayed
      // writes out of the history.
      if (mReplaying)
         return;
      final List<String> caller = caller();
      // With beginning true, an earlier change begun by this same method at the same depth also
      // closes, so consecutive sets from one method each get their own frame.
      closeUnwound(caller, true);
      // Only a ChildRef whose setting is a property is read now and compared later; anything else,
      // null included, gets a frame that only groups changes.
      final ChildRef change = ref instanceof ChildRef && ((ChildRef) ref).getSetting() != null
         && ((ChildRef) ref).getSetting().isProperty() ? (ChildRef) ref : null;
      // The old value is read now, before the setter stores, and close reads the value again to
      // compare.
      mFrames.push(new Frame(false, null, change, change == null ? null : change.getSetting().read(change.getOwner()),
                             caller));
   }

   /** Records a change that undoes and redoes itself, in the open step; outside any begin, as a step of its own. */
   public void recordChange(final Runnable undo, final Runnable redo)
   {
      if (mReplaying)
         return;
      // With beginning false, a frame begun by this same method stays open, so this change joins
      // it.
      closeUnwound(caller(), false);
      // A null label lets the step take an enclosing group's label if there is one; otherwise it
      // stays unnamed.
      openStep(null).mActions.add(new Runnable[] {undo, redo});
      // With no begin open the step closes at once, making this change a step by itself; inside a
      // begin, later changes can still join it.
      if (mFrames.isEmpty())
         closeStep();
   }

   /** Records a change that undoes and redoes itself as a step of that name; inside an open step, as one of its changes. */
   public void recordStep(final String label, final Runnable undo, final Runnable redo)
   {
      // When the step is new, openStep names it after the outermost group; inside an outer group,
      // commit pops only this group, so the step stays open.
      begin(label);
      recordChange(undo, redo);
      commit();
   }

   public void record(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public void beginChange(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public void begin(final Object ref, final Object value)
   {
      recordChange(ref, value);
   }

   public void beginAction(final Object ref, final Object arguments)
   {
      recordChange(ref, arguments);
   }

   /** Records a call with its arguments, as a change. */
   public void recordCall(final Object ref, final Object arguments)
   {
      recordChange(ref, arguments);
   }

   /** Opens a step labelled as given; every change until the matching commit() belongs to it. */
   public void begin(final String label)
   {
      if (mReplaying)
         return;
      closeUnwound(caller(), false);
      // The group frame has no caller and never counts as unwound, so a change frame beneath it is
      // not checked until the group is committed.
      mFrames.push(new Frame(true, label, null, null, null));
      // A step already opened by an unlabelled change takes this label; a label it already has is
      // kept.
      if (mOpen != null && mOpen.mLabel == null)
         mOpen.mLabel = label;
   }

   /**
    * Ends the change its caller began; a group opened by begin(label), or a change an outer caller began, stays
    * open. Outside both, closes the open step.
    */
   public void endChange()
   {
      if (mReplaying)
         return;
      final List<String> caller = caller();
      closeUnwound(caller, false);
      // Pops only a change begun by exactly this caller list; in the usual setter pattern,
      // recordChange and endChange run in the same method, so the lists match and close compares
      // the values.
      if (!mFrames.isEmpty() && !mFrames.peek().mGroup && mFrames.peek().mCaller.equals(caller))
         close(mFrames.pop());
      // The step closes only when no frame is left, so an outer group or outer change keeps
      // collecting.
      if (mFrames.isEmpty())
         closeStep();
   }

   /** Closes what its caller's begin opened, a group or a change; outside both, closes the open step. */
   public void commit()
   {
      if (mReplaying)
         return;
      final List<String> caller = caller();
      closeUnwound(caller, false);
      // Unlike endChange, a group on top is popped whoever commits, so begin(label) and commit()
      // pair by order rather than by caller.
      if (!mFrames.isEmpty() && (mFrames.peek().mGroup || mFrames.peek().mCaller.equals(caller)))
         close(mFrames.pop());
      if (mFrames.isEmpty())
         closeStep();
   }

   /** The calls the recorder's caller is in, outermost first; the recorder's own and its change recorder's left out. */
   private static List<String> caller()
   {
      // StackWalker yields the innermost frame first; filtering out this class and ChangeRecorder
      // drops the recorder's own methods and aliases, so Main.run calling Track.setVolume calling
      // recordChange ends in Main.run, Track.setVolume once reversed.
      final List<String> calls = STACK.walk(frames -> frames
         .filter(frame -> !frame.getClassName().equals(UndoRecorder.class.getName())
                          && !frame.getClassName().equals(ChangeRecorder.class.getName()))
         .map(frame -> frame.getClassName() + '.' + frame.getMethodName()).collect(Collectors.toList()));
      // Putting the outermost call first lets hasEnded test nesting as a prefix match.
      Collections.reverse(calls);
      return calls;
   }

   /**
    * Closes the changes begun by calls that have ended without ending them, their setter having thrown: the caller
    * is not inside them (or, beginning a change, is a call beside them).
    */
   private void closeUnwound(final List<String> caller, final boolean beginning)
   {
      // Checks only from the top down and stops at the first frame still running, and a group
      // always stops it; a popped change whose setter stored before throwing is still recorded by
      // close.
      while (!mFrames.isEmpty() && mFrames.peek().hasEnded(caller, beginning))
         close(mFrames.pop());
      // An empty stack here also ends a step left open by finished changes, so the next change
      // starts a fresh step.
      if (mFrames.isEmpty())
         closeStep();
   }

   /**
    * Like the other aliases below except commitValue, this ends only a change its own caller
    * began; a group stays open until commit.
    */
   public void finish()
   {
      endChange();
   }

   public void endRecord()
   {
      endChange();
   }

   public void flush()
   {
      endChange();
   }

   public void end()
   {
      endChange();
   }

   public void endAction()
   {
      endChange();
   }

   /** Closes the step that removed an object. */
   public void commitRemoval()
   {
      endChange();
   }

   public void close()
   {
      endChange();
   }

   public void endCall()
   {
      endChange();
   }

   public void commitValue()
   {
      commit();
   }

   /** A changed setting becomes an undoable change: its setter puts the old value back and the new one again. */
   private void close(final Frame frame)
   {
      // Group frames and non-property frames carry no reference and add nothing.
      if (frame.mRef == null)
         return;
      final Object owner = frame.mRef.getOwner();
      final FeatureDescriptor field = frame.mRef.getSetting();
      final Object oldValue = frame.mOldValue;
      final Object newValue = field.read(owner);
      // An unchanged value returns before openStep, so no step is created, not even an empty one,
      // and the redo history survives.
      if (Objects.equals(oldValue, newValue))
         return;
      // The lambdas capture owner, setting and both values, so replay writes through the setting
      // without keeping the frame.
      final Runnable undo = () -> field.write(owner, oldValue);
      final Runnable redo = () -> field.write(owner, newValue);
      // This label applies only if no group named the step; a setting named filter_cutoff gives
      // Change filter cutoff.
      openStep("Change " + field.getName().replace('_', ' ')).mActions.add(new Runnable[] {undo, redo});
   }

   /** The open step, opened with the first change it takes; that drops the steps that were undone. */
   private Step openStep(final String label)
   {
      // Called only just before a change is added, so every step in mSteps holds at least one
      // change.
      if (mOpen == null)
      {
         // A new step discards the undone steps first: with 5 steps and mDone 3, two are removed,
         // the new step is added, and mDone becomes 4.
         while (mSteps.size() > mDone)
            mSteps.remove(mSteps.size() - 1);
         mOpen = new Step();
         mSteps.add(mOpen);
         mDone = mSteps.size();
         // The outermost group's label names the step.
         for (final Iterator<Frame> frames = mFrames.descendingIterator(); frames.hasNext() && mOpen.mLabel == null; )
            mOpen.mLabel = frames.next().mLabel;
      }
      // A label from close or recordChange fills in only when no group named the step.
      if (mOpen.mLabel == null)
         mOpen.mLabel = label;
      return mOpen;
   }

   private void closeStep()
   {
      mOpen = null;
   }

   /** The label of the step undo would undo, null for no step. */
   public String getUndoLabel()
   {
      // Can be null even when undo is possible, because a step from recordChange(undo, redo)
      // outside any group has no label.
      return canUndo() ? mSteps.get(mDone - 1).mLabel : null;
   }

   /** The label of the step redo would apply again, null for no step. */
   public String getRedoLabel()
   {
      return canRedo() ? mSteps.get(mDone).mLabel : null;
   }

   public boolean canUndo()
   {
      return mDone > 0;
   }

   public boolean canRedo()
   {
      return mDone < mSteps.size();
   }

   /** Closes what is open and undoes the last done step, its changes in reverse order. */
   public void undo()
   {
      // Open frames are dropped without being closed, so changes still in progress are not
      // recorded, and later ends only close the step.
      mFrames.clear();
      closeStep();
      if (!canUndo())
         return;
      // mDone drops before the actions run, and the changes run newest first so each write
      // restores the value its own change saw.
      final List<Runnable[]> actions = mSteps.get(--mDone).mActions;
      replay(() -> {
         for (int i = actions.size() - 1; i >= 0; i--)
            actions.get(i)[0].run();
      });
   }

   /** Applies the last undone step again. */
   public void redo()
   {
      if (!canRedo())
         return;
      // mDone rises before the actions run oldest first; a change recorded with a null redo action
      // is passed over.
      final List<Runnable[]> actions = mSteps.get(mDone++).mActions;
      replay(() -> {
         for (final Runnable[] action : actions)
            if (action[1] != null)
               action[1].run();
      });
   }

   /** Drops every step. */
   public void clear()
   {
      // Also drops open frames and the open step, so any begin still pending loses its group.
      mSteps.clear();
      mFrames.clear();
      mOpen = null;
      mDone = 0;
   }

   private void replay(final Runnable actions)
   {
      mReplaying = true;
      try
      {
         actions.run();
      }
      finally
      {
         // Reset in finally, so an action that throws does not leave recording switched off.
         mReplaying = false;
      }
   }
}
