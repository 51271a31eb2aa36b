/*
 * Holds a sampler's state and keeps its parts in step with the resource it plays. Every resource
 * change goes through applyResource, which stores the resource, rebuilds the parts from its zones
 * through syncParts, and records an undo step when a host is set and no replay is running.
 * restoreResource replays a resource with mRestoring set, so the replay records nothing, then
 * raises the change count and syncs the parts again through onUpdate. The names of files that
 * failed to load are kept until one of them is played, and modulators sit in an ordered list with
 * their own undo records.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * A sampler's state: the resource it plays, its processor, its host and the sample files it could
 * not load.
 */
public class SamplerDeviceBase extends SampleLibraryDevice implements Device, MultisampleCreator, DeviceLike, Source,
   ModulatorOwner, ModulatorParent
{
   /** The ids of the sampler's parameters, in order. */
   static final List<String> PARAMETER_IDS = List.of("keep_in_memory");

   /**
    * The one parameter, found under keep_in_memory by findParameter and returned by
    * getKeepInMemoryParameter.
    */
   private final Parameter mKeepInMemory = new Parameter();
   /**
    * Ordered; a new modulator gets the list size as its index, and createState looks modulators up
    * by that index.
    */
   private final List<DeviceModulator> mModulators = new java.util.ArrayList<>();
   private DeviceModulator mFocusedModulator;
   protected SamplerResource initialResource;

   protected SamplerResource defaultResource;

   /**
    * Changed only through replaceProcessor, which calls onProcessorChanged when the object
    * differs.
    */
   protected SamplerProcessor activeProcessor;

   /**
    * Null when nothing is loaded, in which case getZones returns an empty list and syncParts
    * removes every part.
    */
   private SamplerResource mResource;
   /**
    * Separate from mResource and changed only through setActiveResource.
    */
   private Resource mActiveResource;
   /**
    * Null outside a project. A null host turns off undo recording in applyResource and
    * createMultisample, and getService and getDeviceUtils then return null.
    */
   private DeviceHost2 mHost;
   private PortState mPortState;
   private String mId = "sampler";
   /**
    * Never cleared after use, so later resource steps reuse this name until beginUndoStep is
    * called again.
    */
   private String mUndoStep;
   /**
    * Raised once per notifyChanged, and so once per undo, redo or multisample build that goes
    * through restoreResource.
    */
   private int mChangeCount;
   private final SampleInfo mSampleInfo = new SampleInfo();
   /**
    * Duplicates are allowed; syncParts drops the entries whose file name matches a file the
    * sampler now plays.
    */
   private final List<String> mFailedFiles = new ArrayList<>();
   /** The library's audio files the sampler has taken as entries. */
   private final java.util.Set<java.io.File> mEntryFiles = new java.util.HashSet<>();
   /**
    * True only while restoreResource runs, so applyResource does not record a replay as a new undo
    * step.
    */
   private boolean mRestoring;

   /**
    * Takes the id and a copy of the resource the sampler plays.
    */
   @Override
   public void copyFrom(final Device source)
   {
      // Throws ClassCastException for a source that is not a SamplerDeviceBase.
      final SamplerDeviceBase sampler = (SamplerDeviceBase) source;
      mId = sampler.mId;
      // Goes through applyResource, so the parts are rebuilt and, in a project, an undo step is
      // recorded; a source with no resource clears this sampler's.
      applyResource(sampler.mResource != null ? sampler.mResource.duplicate() : null);
   }

   /**
    * The services of the project the sampler is in: its selection.
    */
   @Override
   public <T> T getService(final Class<T> type)
   {
      // Only the host itself can serve: a type the host is not an instance of, or a null host,
      // yields null.
      return type.isInstance(mHost) ? type.cast(mHost) : null;
   }

   /** A sampler is played through no pad. */
   @Override
   public ParamSource2 getSource()
   {
      return null;
   }

   /**
    * Converts a single sample into a multisample zone over all keys, as one undo step.
    */
   public void convert()
   {
      convertToMultisample();
   }

   public void initializeBase()
   {
   }

   public void initDefaults()
   {
   }

   public void finishSetup()
   {
   }

   public boolean isValid()
   {
      return !isDisposed();
   }

   public String getId()
   {
      return mId;
   }

   public void setId(final String id)
   {
      mId = id;
   }

   public DeviceHost2 getHost()
   {
      return mHost;
   }

   public void setHost(final DeviceHost2 host)
   {
      // Compared before assigning, so the hook and the reattachment run only on a real change;
      // setting the same host again does nothing more.
      final boolean changed = host != mHost;
      mHost = host;
      if (changed)
      {
         // onHostChanged sees the new host before the sampler is attached to the new chain.
         onHostChanged(host, true);
         // In the project the sampler is attached to the project's chain, active as the project is.
         attachTo(host != null ? (com.drarovan.ramona.core.Chain) () -> host : null);
      }
   }

   /**
    * The host when it is of the type asked for, else the nearest parent that is.
    */
   public <T> T findAncestor(final Class<T> type)
   {
      // The host wins over any parent of the same type.
      if (type.isInstance(mHost))
         return type.cast(mHost);
      Binding node = getParent();
      // If no parent matches, the walk ends at null and type.cast(null) returns null.
      while (node != null && !type.isInstance(node))
         node = node.getParent();
      return type.cast(node);
   }

   public com.drarovan.ramona.core.DeviceUtils getDeviceUtils()
   {
      return mHost != null ? mHost.getDeviceUtils() : null;
   }

   /**
    * Names the undo step of the next change of the resource.
    */
   public void beginUndoStep(final String name)
   {
      mUndoStep = name;
   }

   public String getUndoStep()
   {
      return mUndoStep;
   }

   public void notifyChanged()
   {
      mChangeCount++;
      // onUpdate, unless overridden, rebuilds the parts from the current zones.
      onUpdate(true);
   }

   public int getChangeCount()
   {
      return mChangeCount;
   }

   public SampleInfo getSampleInfo()
   {
      return mSampleInfo;
   }

   public SamplerResource getResource()
   {
      return mResource;
   }

   public void setResource(final Resource resource)
   {
      // Throws ClassCastException unless the resource is a SamplerResource; null passes and clears
      // it.
      applyResource((SamplerResource) resource);
   }

   /**
    * Takes the resource; in the project the change is an undo step named by the last beginUndoStep, whose undo and
    * redo set the resource again.
    */
   protected void applyResource(final SamplerResource resource)
   {
      final SamplerResource old = mResource;
      // Stored before syncParts, so the parts are built from the new resource's zones.
      mResource = resource;
      syncParts();
      // No recorder outside a project or while restoreResource replays, which keeps undo and redo
      // from recording themselves.
      final com.drarovan.ramona.core.UndoRecorder recorder =
         mHost != null && !mRestoring ? com.drarovan.ramona.core.UndoRecorder.forObject(this) : null;
      // Setting the same resource again records nothing. The closures capture the old and the new
      // resource, so undo and redo each restore one of them through restoreResource.
      if (recorder != null && old != resource)
         recorder.recordStep(mUndoStep, () -> restoreResource(old), () -> restoreResource(resource));
   }

   /**
    * The sampler's parts are its zones: a part of the sampler's type playing each zone's sample file. Active in the
    * project, it first takes the library's files added since as entries, so each new part binds its file's entry.
    */
   private void syncParts()
   {
      // One file per zone, in zone order, for example one file for a single sample. A failed entry
      // is dropped when its name alone matches, even if it came from another folder.
      final List<java.io.File> files = new ArrayList<>();
      for (final SampleZone zone : getZones())
         files.add(new java.io.File(zone.getResource().getSample().getFilePath()));
      // A file the sampler now plays is no longer missing.
      for (final java.io.File file : files)
         mFailedFiles.removeIf(failed -> new java.io.File(failed).getName().equals(file.getName()));
      // Collects every file the current parts hold, in part order.
      final List<java.io.File> partFiles = new ArrayList<>();
      for (final Object part : getParts())
         partFiles.addAll(((com.drarovan.flt.document.core.master.device.DevicePart) part).getSamples().getFiles());
      // List.equals compares files and their order, so unchanged parts are left alone, while any
      // change, a reordering included, rebuilds every part.
      if (files.equals(partFiles))
         return;
      // Removes from the last part down, passing each index, until none remain.
      while (getPartCount() > 0)
         removePart((com.drarovan.flt.document.core.master.device.DevicePart) getParts().get(getPartCount() - 1),
                    getPartCount() - 1);
      // Entries are taken only when there are files and the owner of the owning chain, cast to
      // DeviceHost2, is active; newOnly skips files taken before.
      if (!files.isEmpty() && owningChain != null && ((DeviceHost2) owningChain.getOwner()).isActive())
         takeLibraryEntries(true);
      for (final java.io.File file : files)
      {
         // One part per zone file, of the sampler type and tied to the current host.
         final com.drarovan.flt.document.core.master.device.DevicePart part =
            new com.drarovan.flt.document.core.master.device.DevicePart(SAMPLER_TYPE, List.of(file));
         part.setHostDevice(mHost);
         // Appended at the end, so the part order follows the zone order that the check above
         // compares.
         addPart(part, getPartCount());
      }
   }

   /**
    * Makes a multisample of the zones whose keys lie in the range the sampler's resource, as one undo step.
    */
   public void createMultisample(final List<SampleZone> zones, final double rangeStart, final double rangeEnd)
   {
      // The transaction runs the task at once. Without a host the task still runs, but no undo
      // step is recorded.
      final com.drarovan.ramona.core.Transaction transaction = new com.drarovan.ramona.core.Transaction();
      transaction.execute(new MultiSampleCreateTask(this, mHost, zones, rangeStart, rangeEnd));
      final com.drarovan.ramona.core.UndoRecorder recorder =
         mHost != null ? com.drarovan.ramona.core.UndoRecorder.forObject(this) : null;
      // The step name is fixed and ignores any name set through beginUndoStep.
      if (recorder != null)
         recorder.recordStep("Create Multisample", transaction::undo, transaction::redo);
   }

   /**
    * The zones of the current resource: a multisample's, or one over all keys for a single sample.
    */
   public List<SampleZone> getZones()
   {
      if (mResource instanceof MultisampleResource)
         return ((MultisampleResource) mResource).getZones();
      // A single sample becomes one zone over keys 0 to 127 and velocities 1 to 127, built again
      // on every call.
      if (mResource instanceof SingleSampleResource)
         return Collections.singletonList(SampleZone.create((SingleSampleResource) mResource, null, 0, 127, 1, 127,
                                                             0, 127, 0, 0, 0, 0, 0, 0, PlayMode.ALWAYS_PLAY, 0.0,
                                                             0.0, 0.0));
      // Empty for a null resource or any other kind.
      return Collections.emptyList();
   }

   @Override
   public void createMultisample(final com.drarovan.ramona.core.Transaction transaction, final DeviceHost2 device,
                                 final List zones, final double rangeStart, final double rangeEnd)
   {
      final SamplerResource old = mResource;
      final MultisampleResource table = MultisampleResource.create();
      // Keeps only zones lying wholly inside the range; for example, with range 36 to 60, keys 40
      // to 50 are kept and keys 30 to 50 are not.
      for (final Object each : zones)
      {
         final SampleZone zone = (SampleZone) each;
         if (zone.getKeyLow() >= rangeStart && zone.getKeyHigh() <= rangeEnd)
            table.addZone(zone);
      }
      // Set through restoreResource, so applyResource records no step of its own; the undo goes
      // into the transaction instead.
      restoreResource(table);
      // Undo puts back the resource held before, again through restoreResource, so that replay is
      // not recorded either.
      transaction.addUndo(() -> restoreResource(old));
   }

   private void restoreResource(final SamplerResource resource)
   {
      // The flag covers both setResource and notifyChanged, and is cleared in finally so that an
      // exception cannot leave recording switched off.
      mRestoring = true;
      try
      {
         setResource((Resource) resource);
         notifyChanged();
      }
      finally
      {
         mRestoring = false;
      }
   }

   public Resource getActiveResource()
   {
      return mActiveResource;
   }

   public void setActiveResource(final Resource resource)
   {
      mActiveResource = resource;
   }

   /**
    * A sample file the host could not read; the resource stays as it was.
    */
   void sampleLoadFailed(final String filename)
   {
      // Added even when already listed, so a file that fails twice appears twice.
      mFailedFiles.add(filename);
      // Only a host that can show messages is told; otherwise the failure is only recorded.
      if (mHost instanceof MessageTarget)
         ((MessageTarget) mHost).showMessage("Could not load sample " + filename);
   }

   public List<String> getFailedFiles()
   {
      // A read-only view, not a copy, so it shows later additions and removals.
      return Collections.unmodifiableList(mFailedFiles);
   }

   public void setProcessor(final DeviceProcessor processor)
   {
      // Throws ClassCastException for a processor that is not a SamplerProcessor.
      replaceProcessor((SamplerProcessor) processor);
   }

   protected void replaceProcessor(final SamplerProcessor processor)
   {
      final SamplerProcessor old = activeProcessor;
      activeProcessor = processor;
      // The hook fires only when the object changes, including a change to or from null.
      if (old != processor)
         onProcessorChanged(processor);
   }

   protected void onProcessorChanged(final SamplerProcessor processor)
   {
   }

   public SamplerProcessor getOrCreateProcessor()
   {
      // Returns the current processor as it is, null if none was set.
      return activeProcessor;
   }

   protected void releaseProcessor()
   {
   }

   protected void clearProcessor()
   {
   }

   public DeviceProcessor getDeviceProcessor()
   {
      return activeProcessor;
   }

   protected void onHostChanged(final DeviceHost2 host, final boolean updateView)
   {
   }

   /** The parts follow the zones the resource holds now, a multisample's filled after it was set too. */
   protected void onUpdate(final boolean updateView)
   {
      syncParts();
   }

   public void load(final com.drarovan.ramona.serial.SerialObject device) throws InvalidDocumentException
   {
   }

   public void bind(final Binding source)
   {
   }

   /**
    * Takes the state of the sampler's ports.
    */
   public void bind(final PortState state)
   {
      mPortState = state;
   }

   public PortState getPortState()
   {
      return mPortState;
   }

   protected DeviceState getDefaultState()
   {
      return null;
   }

   public Object getStateKey()
   {
      return null;
   }

   protected void queueMultisampleFiles(final String[] filenames, final ActionInfo actions)
   {
   }

   protected void queueSampleFile(final String filename, final ActionInfo actions)
   {
   }

   /**
    * Queues the files to load: one file as a sample, several as a multisample.
    */
   public void loadFiles(final String[] filenames, final ActionInfo actions)
   {
      // A file that fails is reported by the sampler, then to the caller.
      final ActionInfo reported = new ActionInfo() {
         @Override
         public void fail(final String filename)
         {
            sampleLoadFailed(filename);
            // A caller may pass null actions; the sampler still records the failure.
            if (actions != null)
               actions.fail(filename);
         }

         @Override
         public void succeed()
         {
            if (actions != null)
               actions.succeed();
         }
      };
      // One name queues a single sample; any other count goes to the multisample queue, an empty
      // array included. A null array throws NullPointerException.
      if (filenames.length == 1)
         queueSampleFile(filenames[0], reported);
      else
         queueMultisampleFiles(filenames, reported);
   }

   protected void convertToMultisample()
   {
   }

   protected void createEmptyMultisample()
   {
   }

   protected void clearResource()
   {
   }

   public void loadFromNode(final NodeView node, final LoadStrategy strategy) throws InvalidDocumentException
   {
   }

   public void restoreFromNode(final NodeView node, final LoadStrategy strategy)
   {
   }

   public void releaseResources()
   {
   }

   public void prepareCopy(final boolean forClipboard, final Map<Object, Object> srcToDestMapping)
   {
   }

   public com.drarovan.flt.document.core.iface.IdentifiedNode findById(final String id)
   {
      return null;
   }

   public void collectSnapshot(final Consumer serializer)
   {
   }

   public void exportParameters(final boolean link, final BiConsumer consumer)
   {
   }

   /** The parameter of the id, null for an id the sampler has none of. */
   public Parameter findParameter(final String paramId)
   {
      // A null id throws NullPointerException from equals.
      return paramId.equals("keep_in_memory") ? mKeepInMemory : null;
   }

   public NodeView createNodeView(final ViewParent n)
   {
      return null;
   }

   public <T> T getResourceProperty()
   {
      return null;
   }

   public <T> T getKeepInMemoryParameter()
   {
      // Unchecked cast; a wrong T fails only where the caller uses the result.
      return (T) mKeepInMemory;
   }

   /** The sampler's modulators, in order. */
   public List<DeviceModulator> getModulators()
   {
      // A read-only view that changes as modulators are added or removed.
      return java.util.Collections.unmodifiableList(mModulators);
   }

   /** Adds a modulator after the others, modulating the sampler's first parameter; one undo step in the project. */
   public DeviceModulator addModulator()
   {
      // Its index is the current count; for example, the third modulator gets index 2.
      final DeviceModulator modulator = new DeviceModulator(this, mModulators.size());
      modulator.createModulation(0, 0, 1, 0, 0);
      final com.drarovan.ramona.core.UndoableAction action = new com.drarovan.ramona.core.UndoableAction() {
      };
      // begin reports whether an undo step was opened. The list changes either way, but only an
      // opened step gets the undo closures and end.
      final boolean recorded = action.begin(mHost, "Add Modulator");
      mModulators.add(modulator);
      if (recorded)
      {
         // Undo removes this very modulator object and redo adds it back, so it keeps its identity
         // across redo.
         com.drarovan.ramona.core.UndoRecorder.forObject(this).recordChange(() -> mModulators.remove(modulator),
                                                                            () -> mModulators.add(modulator));
         action.end();
      }
      return modulator;
   }

   /** Removes the modulators, collected as one undo step in the project. */
   public void removeModulators(final List<DeviceModulator> modulators)
   {
      // Snapshot taken before any removal; both cancel and undo restore it.
      final List<DeviceModulator> before = new java.util.ArrayList<>(mModulators);
      final ModulatorCollector collector = new ModulatorCollector(this, modulators);
      final boolean recorded = collector.begin(mHost, "Remove Modulators");
      // The collector drives the visitor: each visit removes the visited object from the list, and
      // cancel puts the snapshot back.
      collector.accept(new com.drarovan.ramona.core.DeviceVisitor() {
         @Override
         public void visit(final Object channel)
         {
            mModulators.remove(channel);
         }

         @Override
         public void visit(final com.drarovan.ramona.core.Device device)
         {
            mModulators.remove(device);
         }

         @Override
         public void cancel()
         {
            mModulators.clear();
            mModulators.addAll(before);
         }
      });
      // Without an opened step the removals stay, but nothing is recorded.
      if (recorded)
      {
         // Snapshot taken after the removals, so redo restores exactly the list the visits left.
         final List<DeviceModulator> after = new java.util.ArrayList<>(mModulators);
         com.drarovan.ramona.core.UndoRecorder.forObject(this).recordChange(() -> restoreModulators(before),
                                                                            () -> restoreModulators(after));
         collector.end();
      }
   }

   private void restoreModulators(final List<DeviceModulator> modulators)
   {
      mModulators.clear();
      mModulators.addAll(modulators);
   }

   /** The state of the modulator slot at the top index: the modulator in it. */
   @Override
   public DescriptorState createState(final int topIndex, final int detailIndex, final Source source, final boolean active)
   {
      // Throws IndexOutOfBoundsException for a top index outside 0 to count minus one.
      return mModulators.get(topIndex);
   }

   void focusModulator(final DeviceModulator modulator)
   {
      mFocusedModulator = modulator;
   }

   public DeviceModulator getFocusedModulator()
   {
      return mFocusedModulator;
   }

   public com.drarovan.flt.document.core.iface.DocumentNode getChild(final String id)
      throws com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException
   {
      return null;
   }

   /**
    * Attached to the project's chain, the sampler takes the library's samples as its entries: each part binds to
    * the entry of its sample file.
    */
   @Override
   protected void onActivate()
   {
      // false takes every audio file in the library, including files taken before.
      takeLibraryEntries(false);
   }

   /** Takes the library's audio files as entries: all of them, or only those it has not taken yet. */
   private void takeLibraryEntries(final boolean newOnly)
   {
      final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.get();
      final LibraryNode library = application != null ? application.getLibrary() : null;
      // Without an application or a library, no entries are taken.
      if (library == null)
         return;
      // Reindexes before reading, so files added to library locations since then are seen.
      library.reindexAllLibraryLocations();
      final List<Object> samples = new java.util.ArrayList<>();
      // Loops over a copy of the results. add runs for every audio file and marks it taken; with
      // newOnly, a result is kept only when add reports the file as new, so a second such call
      // keeps nothing already seen.
      for (final Object result : new java.util.ArrayList<Object>(library.getFileResults()))
         if (((LibraryFileResult) result).isAudio() && (mEntryFiles.add(((LibraryFileResult) result).getFile()) || !newOnly))
            samples.add(result);
      // addEntries is skipped when no file qualifies.
      if (!samples.isEmpty())
         addEntries(samples);
   }

   /** Out of the project, the sampler waits for entries again. */
   @Override
   protected void onDeactivate()
   {
      setLoading(true);
   }

   /** The sampler's type: "sampler", of which no other type is a kind. */
   @Override
   public com.drarovan.flt.device.DeviceType getDeviceType()
   {
      return SAMPLER_TYPE;
   }

   /**
    * One shared anonymous type; belongsTo compares identity, so another type that also reports the
    * id sampler is not counted as this one.
    */
   static final com.drarovan.flt.device.DeviceType SAMPLER_TYPE = new com.drarovan.flt.device.DeviceType() {
      @Override
      public String getId()
      {
         return "sampler";
      }

      @Override
      public boolean belongsTo(final com.drarovan.flt.device.DeviceType other)
      {
         return other == this;
      }
   };
}
