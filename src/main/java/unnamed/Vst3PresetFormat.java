/*
 * Describes one preset file format as a single shared instance, giving the base class a format
 * name, a four-character code and a size value. create wraps a target and a native memory block in
 * a new PresetFile. The reader, writer and loader factories all call create, so each request gets
 * a fresh PresetFile serving that role. writeMetadata writes only the encoded device id taken from
 * the node's data.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.device.DeviceData;
import com.drarovan.flt.library.metadata.master.MetadataNode;

import java.io.IOException;

public class Vst3PresetFormat extends PresetFormatBase {
   public static Vst3PresetFormat getInstance() {
      return INSTANCE;
   }

   private Vst3PresetFormat() {
      // The constructor is private, so this call runs once, when INSTANCE is initialised.
      super("vst3-drarovan-presets", FourCc.of('v', 's', '3', 'p'), 16);
   }

   @Override
   public FormatType getFormatType() {
      return FormatType.VST3;
   }

   @Override
   public Preset create(Target target, NativeMemoryBlock block) {
      // The target must be a TargetImpl; any other Target throws ClassCastException here.
      return new PresetFile((TargetImpl) target, block);
   }

   @Override
   protected void writeMetadata(MetadataNode node, PresetOutput out) throws IOException {
      // Node data that is not DeviceData throws ClassCastException before anything is written.
      DeviceData deviceData = (DeviceData) node.getData();
      out.write(Keys.DEVICE_ID.encode(deviceData.getId()));
   }

   @Override
   public PresetReader createReader(Target target, NativeMemoryBlock block) {
      // Same object type as the writer and loader, built on the same target and block.
      return this.create(target, block);
   }

   @Override
   public PresetWriter createWriter(Target target, NativeMemoryBlock block) {
      return this.create(target, block);
   }

   @Override
   public PresetLoader createLoader(Target target, NativeMemoryBlock block) {
      return this.create(target, block);
   }

   /**
    * Built during class initialisation; getInstance always returns this object.
    */
   private static final Vst3PresetFormat INSTANCE = new Vst3PresetFormat();
}
