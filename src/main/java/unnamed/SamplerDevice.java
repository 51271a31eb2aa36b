/*
 * Sampler device that holds one SamplerResource, which may be empty, a single sample or a
 * multisample table, plus a lazily created SamplerProcessor. Each user-level change to the
 * resource opens an undo step, calls setResource and then notifyChanged. File loads go through a
 * task queue that is created on first use when device utilities exist; otherwise the load runs
 * directly. Processor changes detach the old processor and attach the new one, and they update the
 * active resource to the processor's loaded resource or to the default resource. Parameters are
 * exported under keys prefixed with the device id.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

public class SamplerDevice extends SamplerDeviceBase implements ResourceContainer, NodeContainer, ParameterContainer {

   /**
    * The order matters: initialize sets up base state and defaults, and finishSetup completes
    * construction before the validity check.
    */
   public static SamplerDevice createInstance()
   {
      final SamplerDevice out = new SamplerDevice();
      
      out.initialize();
      out.finishSetup();
      assert Asserts.check(out.isValid());

      return out;
   }
   
   protected SamplerDevice()
   {
   }
   
   protected final void initialize()
   {
      super.initializeBase();
      initDefaults();
      resetToDefaults();
   }
   
   @Override
   public void load(com.drarovan.ramona.serial.SerialObject device)
         throws InvalidDocumentException
   {
      super.load(device);
      resetToDefaults();
   }
   
   @Override
   public void bind(com.drarovan.ramona.core.Binding source)
   {
      super.bind(source);
      
      resetToDefaults();
   }

   protected final void resetToDefaults()
   {
      bind(PortState.createDefault());
      initialResource = defaultResource;
   }
   
   @Override
   protected DeviceState getDefaultState()
   {
      return DeviceState.initial();
   }

   @Override
   public Object getStateKey()
   {
      return StateKeys.of(this);
   }
   
   @Override
   protected void queueMultisampleFiles(final String[] filenames, ActionInfo actions)
   {
      // The queue is created lazily; while getDeviceUtils() returns null it stays null, and
      // creation is retried on the next call.
      if (loadQueue == null) {
         com.drarovan.ramona.core.DeviceUtils deviceUtils = getDeviceUtils();
         if (deviceUtils != null)
            loadQueue = deviceUtils.createQueue(500L);
      }
      // With no queue, the files load synchronously on the calling thread instead of being
      // deferred.
      if (loadQueue != null)
         loadQueue.post(new MultisampleLoadTask(this, filenames, actions));
      else
         loadMultisampleFiles(filenames, actions);
      
   }
   
   @Override
   protected void queueSampleFile(final String filename, ActionInfo actions)
   {
      if (loadQueue == null) {
         com.drarovan.ramona.core.DeviceUtils utils = getDeviceUtils(); 
         if (utils != null)
            loadQueue = utils.createQueue(500L);
      }
      // The fallback here is queueSampleLoad, which delegates to the host rather than loading in
      // place.
      if (loadQueue != null)
         loadQueue.post(new SampleLoadTask(this, filename, actions));
      else
         queueSampleLoad(filename, actions);
      
   }
   
	void loadSamplerResource(SamplerResource res, ZoneInfo zone, boolean copyInfo)
	{
		// copyInfo requires a zone to copy metadata from; without copyInfo, the sample info is
		// reset instead.
		assert Asserts.check(
				copyInfo ? (zone != null) : true);
		
		beginUndoStep("Load Sampler Resource");
		setResource((Resource) res);
		
		if (copyInfo)
		{
			final com.drarovan.flt.library.metadata.master.SampleMetadata meta = zone.getMetadata();
			assert Asserts.check(meta != null);
			// In builds without assertions, missing metadata leaves the existing sample info
			// unchanged rather than resetting it.
			if (meta != null)
			{ 
				getSampleInfo().setMetadata(zone.getSource(), meta);
			}
		}
		else
		{
	        this.getSampleInfo().reset();
		}
		
        this.notifyChanged();
	}

   public void loadSample(SampleFile sample, double startPos, double endPos,
         boolean editable)
   {
      assert Asserts.check(sample != null);
      // Both positions must be non-negative and differ; the checks do not require startPos to be
      // less than endPos.
      assert Asserts.check(startPos >= 0);
      assert Asserts.check(endPos >= 0);
      assert Asserts.check(startPos != endPos);

      beginUndoStep("Load Sample");

      final SingleSampleResource resource = SingleSampleResource.create(sample, startPos, endPos, editable);

      setResource((Resource) resource);
      notifyChanged();
   }

   @Override
   protected void convertToMultisample()
   {
      final DeviceHost2 host = this.getHost();

      // Conversion is skipped only when a host exists and its auto-convert setting is off; without
      // a host, conversion always proceeds.
      if (host != null && !host.getPreferences().getAutoConvertSetting().getBoolValue())
         return;

      final SamplerResource res = this.getResource();

      // Only a SingleSampleResource is converted; an empty or multisample resource is left
      // unchanged and no undo step is opened.
      if (res == null || !(res instanceof SingleSampleResource))
         return;

      beginUndoStep("Convert to multisample");

      final SingleSampleResource resWrapper = (SingleSampleResource) res.duplicate();

      final MultisampleResource table = MultisampleResource.create();

      final int keyTopBias = 0;
      final int keyBottomBias = 0;
      final PlayMode loopModeDefault = PlayMode.ALWAYS_PLAY;

      // The duplicated sample becomes the only zone of the new table, built with the fixed
      // constant ranges and zero offsets shown here.
      table.addZone(SampleZone.create(resWrapper, null,
            0, 127,
            1, 127,
            0, 127,
            0, 0,
            keyBottomBias, keyTopBias,
            keyBottomBias, keyTopBias,
            loopModeDefault,
            0.0, 0.0, 0.0)
            );

      setResource((Resource) table);

      notifyChanged();
   }

   @Override
   protected void createEmptyMultisample()
   {
      beginUndoStep("Create empty multisample");
      setResource((Resource) MultisampleResource.create());
      notifyChanged();
   }

   
   @Override
   protected void clearResource()
   {
      beginUndoStep("Clear sampler resource");
      setResource((Resource) null);
      notifyChanged();
   }

   public SamplerNodeView wrapResource(ViewParent parent)
   {
      return SamplerNodeView.create(this, parent);
   }

   
   @Override
   public void loadFromNode(NodeView node, LoadStrategy strategy) throws InvalidDocumentException
   {
      final SamplerNodeView wrapper = (SamplerNodeView) node.unwrap(SamplerNodeView.class);
      final ResourceReference resRef = wrapper.getResourceReference();

      // A missing resource reference clears the device's resource rather than keeping the previous
      // one.
      if (resRef != null)
         setResource((Resource) SamplerResource.fromReference(resRef, strategy));
      else
         setResource((Resource) null);
   }

   @Override
   public void restoreFromNode(NodeView node, LoadStrategy strategy)
   {
      // Unlike loadFromNode, this checks the node's class directly instead of unwrapping it, so a
      // wrapped SamplerNodeView is ignored here.
      if (node instanceof SamplerNodeView)
         getSampleInfo().restore(((SamplerNodeView) node).getInfo(), strategy);
   }

   @Override
   protected void applyResource(SamplerResource resource)
   {
      super.applyResource(resource);

      // Without a processor, nothing supplies a loaded resource, so the default resource becomes
      // active.
      if (this.activeProcessor == null)
      {
         
         this.setActiveResource((Resource) this.defaultResource);
      }
      final SamplerResource res = this.getResource();

   
      // The sample path is pushed only for a single sample, and only when the nearest
      // SampleTrimmer ancestor is a FileSampleTrimmer.
      if(res instanceof SingleSampleResource) 
      {
      	com.drarovan.flt.document.core.master.device.SampleTrimmer trimmer = (com.drarovan.flt.document.core.master.device.SampleTrimmer) findAncestor(com.drarovan.flt.document.core.master.device.SampleTrimmer.class);
      	if(trimmer instanceof com.drarovan.flt.document.core.master.device.FileSampleTrimmer)
      	{
      		trimmer.setSamplePath(com.drarovan.base.io.PathUtil.normalize(((SingleSampleResource) res).getSample().getFile().getFilePath()));
      	}
      }
      
   }

   
   @Override
   protected void onUpdate(boolean updateView)
   {
      super.onUpdate(updateView);

      final SamplerResource res = this.getResource();

      // Every SingleSampleResource among the current resource's descendants is refreshed in order;
      // a null resource refreshes nothing.
      if (res != null)
         com.drarovan.ramona.core.DeviceUtil
            .descendants((com.drarovan.ramona.core.Binding) res, (String) null)
            .filter(SingleSampleResource.class::isInstance)
            .map(SingleSampleResource.class::cast)
            .forEachOrdered(SingleSampleResource::refresh);
   }

   @Override
   public void releaseResources()
   {
      // Clears the resource without opening an undo step, unlike clearResource.
      this.setResource((Resource) null);
   }

   @Override
   public void prepareCopy(boolean forClipboard, Map<Object, Object> srcToDestMapping)
   {
   }

   @Override
   public com.drarovan.flt.document.core.iface.IdentifiedNode findById(String id)
   {
      // Only the default resource can be found by id; any other id, or a null default resource,
      // returns null.
      if (defaultResource != null && defaultResource.getId().equals(id))
         return defaultResource;
      return null;
   }

   void queueSampleLoad(String filename, ActionInfo actions)
   {
      final DeviceHost2 host = (DeviceHost2) findAncestor(DeviceHost2.class);
      // Without a DeviceHost2 ancestor the request is dropped without any callback.
      if (host != null)
         host.loadSampleFile(filename, new SampleLoadCallback(this, actions));
   }

   void loadMultisampleFiles(String[] filenames, ActionInfo actions)
   {
       beginUndoStep("Load Sampler Multisample Resource");

       MultisampleResource table = MultisampleResource.create();
       
       // The empty table becomes the resource before loadFiles runs, with fixed arguments and
       // velocity split mode.
       setResource((Resource) table);
       
       table.loadFiles(filenames, null,    
                     -1,
                     36,
                     1,
                     false, false,
                     com.drarovan.flt.document.core.iface.clipboard.sample.SplitMode.VELOCITY,
                     false, actions);
       
       notifyChanged();
   }

   @Override
   protected void onHostChanged(DeviceHost2 host, boolean updateView)
   {
      super.onHostChanged(host, updateView);

      // The processor is refreshed only when a view update was requested.
      if(activeProcessor != null && updateView) 
      {
         activeProcessor.update();
      }
   }
   
   @Override
   protected void replaceProcessor(SamplerProcessor res)
   {
      // Installing a non-null processor is allowed only when none is active.
      assert Asserts.check(
         res != null ? activeProcessor == null : true);
      
      // Passing the current processor again is a no-op, so it is not detached and reattached.
      if (res != activeProcessor)
      {
         if (activeProcessor != null)
         {
            // The old processor is detached before super.replaceProcessor swaps the field, and the
            // new one is attached after the swap.
            activeProcessor.detach();
            assert Asserts.check(!activeProcessor.isAttached());
         }

         super.replaceProcessor(res);

         if (activeProcessor != null)
         {
            activeProcessor.attach();
            assert Asserts.check(activeProcessor.isAttached());
         }

      }
   }
   
   @Override
   public SamplerProcessor getOrCreateProcessor()
   {
      // Creates the processor on first request through setProcessor; later calls return the same
      // instance until it is released or cleared.
      if (activeProcessor == null)
      {
         setProcessor((DeviceProcessor) SamplerProcessor.create(this));
      }
      return activeProcessor;
   }

   @Override
   protected void releaseProcessor()
   {
      if (activeProcessor != null)
      {
         // The processor is disposed before the field is cleared; clearProcessor below clears it
         // without disposing.
         activeProcessor.dispose();
         setProcessor((DeviceProcessor) null);
      }
   }
   
   @Override
   protected void clearProcessor()
   {
      setProcessor((DeviceProcessor)null);
   }
   
   @Override
   protected void onProcessorChanged(SamplerProcessor processor)
   {
      super.onProcessorChanged(processor);
      // The active resource follows the processor's loaded resource and falls back to the default
      // when there is no processor or nothing is loaded.
      if (activeProcessor != null && activeProcessor.getLoadedResource() != null)
         setActiveResource((Resource) activeProcessor.getLoadedResource());
      else
         setActiveResource((Resource) defaultResource);
   }
   
   @Override
   public void collectSnapshot(Consumer serializer)
   {
      // Each call captures a new snapshot of this device and hands it to the consumer.
      final DeviceSnapshot data = DeviceSnapshot.create();
      data.capture((SnapshotSource) this);
      serializer.accept(data);
   }

   @Override
   public void exportParameters(boolean link, BiConsumer consumer)
   {
      super.exportParameters(link, consumer);

      // Keys are the device id plus a suffix; for id "s1" they are "s1_is_loaded",
      // "s1_is_multisample" and "s1_in_memory".
      consumer.accept(getId() + "_is_loaded", new ResourceLoadedValue(getResourceProperty(), new ResourcePresence(null)));
      consumer.accept(getId() + "_is_multisample", new ResourceTypeValue(getResourceProperty(), (Function<SamplerResource, Boolean>) MultisampleResource.class::isInstance));
      
      consumer.accept(getId() + "_in_memory", this.getKeepInMemoryParameter());
   }
   
   @Override
   public Parameter findParameter(String paramId)
   {
      // Only "keep_in_memory" is recognised; any other id returns null, and a null id throws
      // NullPointerException.
      if(paramId.equals("keep_in_memory")) 
      {
         return this.getKeepInMemoryParameter();
      }
      else
      return null;
   }

   @Override
   public DeviceProcessor getDeviceProcessor()
   {
      // The processor is created on demand, so asking for it has the side effect of creating one.
      return getOrCreateProcessor();
   }
   
   @Override
   public NodeView createNodeView(ViewParent n)
   {
      return this.wrapResource(n);
   }


   /**
    * Stays null until getDeviceUtils() first returns non-null; after that, all sample loads are
    * posted to it.
    */
   private TaskQueue loadQueue;
   
}
