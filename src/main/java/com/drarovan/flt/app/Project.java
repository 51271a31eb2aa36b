/*
 * Acts as the root device host of a project: each chain it owns gets the project as its host, and
 * devices reach shared services through it, namely deferred work on Swing's event thread,
 * preferences, the device selection, the global undo recorder and user messages. The instrument
 * chain is registered at construction; placeChain adds a chain per track when one is needed, as an
 * undoable change, and close clears the host of every chain the project made. A selection change
 * deactivates the old selection before activating the new one.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DocumentSelection;
import com.drarovan.flt.document.core.master.device.SlotSelection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.drarovan.ramona.core.DeviceUtils;
import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.UndoRecorder;
import unnamed.AutoConvertSetting;
import unnamed.DeviceHost2;
import unnamed.DocumentRoot;
import unnamed.MessageTarget;
import unnamed.NamespaceSeparator;
import unnamed.SelectionModel;
import unnamed.Preferences;
import unnamed.Selection;
import unnamed.UndoHost;

/**
 * The project document: the device chains of its tracks, the instrument track's first. It is the host of the project's devices: their
 * deferred work, the preferences they read, the selection they set and the undo history they record in.
 */
public class Project
   implements DocumentRoot, DeviceHost2, UndoHost, MessageTarget, NamespaceSeparator, DocumentSelection
{
   private final DeviceChain mInstrumentChain;
   // The chains the project placed on tracks: the instrument track's, then those the Add menu made.
   private final List<DeviceChain> mChains = new ArrayList<>();
   // Deferred work runs on the UI thread, Swing's event thread; a queue's tasks go there once their delay is over.
   private final DeviceUtils mDeviceUtils = new DeviceUtils(java.awt.EventQueue::invokeLater) {
      @Override
      public unnamed.TaskQueue createQueue(final long delayMillis)
      {
         return new unnamed.TaskQueue(delayMillis) {
            @Override
            public void post(final Runnable task)
            {
               // Each task a queue gets is wrapped in schedule before the queue takes it.
               super.post(() -> schedule(task));
            }
         };
      }
   };
   /**
    * Starts true; getAutoConvertSetting reads it on each call, so a later change reaches settings
    * already handed out.
    */
   private final SimpleBooleanValue mAutoConvert = new SimpleBooleanValue("auto_convert_multisample", true);
   private final Preferences mPreferences = new Preferences() {
      @Override
      public AutoConvertSetting getAutoConvertSetting()
      {
         return new AutoConvertSetting() {
            @Override
            public boolean getBoolValue()
            {
               return mAutoConvert.getBoolValue();
            }
         };
      }
   };
   /**
    * Null until a device sets a selection.
    */
   private Selection mSelection;
   /**
    * Every message shown, oldest first; nothing clears it.
    */
   private final List<String> mMessages = new ArrayList<>();

   private final SelectionModel mSelectionModel;
   private final unnamed.MasterDevices mMasterDevices = new unnamed.MasterDevices();

   public Project(final DeviceChain instrumentChain)
   {
      // A fresh selection model when the caller gives none.
      this(instrumentChain, new SelectionModel());
   }

   /**
    * The project's devices are in the instrument chain; the selection model says which one is selected.
    */
   public Project(final DeviceChain instrumentChain, final SelectionModel selectionModel)
   {
      mInstrumentChain = instrumentChain;
      mSelectionModel = selectionModel;
      // The instrument chain gets the project as its host at once and is the first of mChains, so
      // chainOf searches it first.
      instrumentChain.setHost(this);
      mChains.add(instrumentChain);
   }

   /**
    * The track's device chain. A track without one gets a new chain of the project, named as the start names the
    * instrument track's and placed through the track's chain path, as a change of the undo step open: undo takes
    * it off the track again.
    */
   public DeviceChain placeChain(final unnamed.SlotTrack track)
   {
      // A track that already has a chain gets it back, with nothing recorded.
      if (track.getTrackChain() != null)
         return track.getTrackChain();
      final DeviceChain chain = DeviceChain.create();
      chain.setName("Instrument");
      // The chain stays in mChains even after undo takes it off the track, so close still clears
      // its host.
      mChains.add(chain);
      // place is both the first run and the redo, so redo repeats it exactly.
      final Runnable place = () -> {
         chain.setHost(this);
         track.setTrackChain(chain);
      };
      place.run();
      // Recorded into the undo step the caller opened (insertDevice opens Insert Device); undo
      // takes the chain off the track, then clears its host.
      getUndoRecorder().recordChange(() -> {
         track.setTrackChain(null);
         chain.setHost(null);
      }, place);
      return chain;
   }

   /** The project's devices leave it: its chains lose their host, so the devices' engines detach. */
   public void close()
   {
      for (final DeviceChain chain : mChains)
         chain.setHost(null);
   }

   @Override
   public SelectionModel getSelectionModel()
   {
      return mSelectionModel;
   }

   public DeviceChain getInstrumentChain()
   {
      return mInstrumentChain;
   }

   /** The chain of the project's chains that holds the device, among its own devices or nested; none for none. */
   @Override
   public DeviceChain chainOf(final com.drarovan.flt.document.core.master.device.Device device)
   {
      // The first chain in mChains that finds the device wins; e.g. a device nested in the
      // instrument chain is answered before any track chain is asked.
      for (final DeviceChain chain : mChains)
         if (chain.chainOf(device) != null)
            return chain.chainOf(device);
      return null;
   }

   /** The walk that collects the project's master devices and the switch of the slots holding them. */
   public unnamed.MasterDevices getMasterDevices()
   {
      return mMasterDevices;
   }

   @Override
   public boolean isActive()
   {
      // The project is always active, and it is its own root host.
      return true;
   }

   @Override
   public DeviceHost2 getRootHost()
   {
      return this;
   }

   @Override
   public DeviceUtils getDeviceUtils()
   {
      return mDeviceUtils;
   }

   @Override
   public Preferences getPreferences()
   {
      return mPreferences;
   }

   @Override
   public Selection getSelection()
   {
      return mSelection;
   }

   /**
    * The selection a device set: the one before it is deactivated, the new one activated.
    */
   @Override
   public void setSelection(final unnamed.DevicesSelection selection)
   {
      // Setting the same selection again deactivates and then reactivates it; null deactivates the
      // old one and leaves none.
      if (mSelection != null)
         mSelection.onDeactivate();
      mSelection = selection;
      if (selection != null)
         selection.onActivate();
   }

   @Override
   public UndoRecorder getUndoRecorder()
   {
      // The recorder of the one global undo history, not one kept per project.
      return com.drarovan.ramona.core.UndoHistory.get().getRecorder();
   }

   /**
    * Shows the message to the user: on the console and on the Edit page, which shows the last one.
    */
   @Override
   public void showMessage(final String message)
   {
      mMessages.add(message);
      System.out.println("Message: " + message);
   }

   public List<String> getMessages()
   {
      // A read-only view: later messages show up in it, but callers cannot add or remove any.
      return Collections.unmodifiableList(mMessages);
   }

   private final SlotSelection mSlots = new SlotSelection();

   /** The document's selection of slots, which devices select through their slot references. */
   @Override
   public SlotSelection getController()
   {
      return mSlots;
   }
}
