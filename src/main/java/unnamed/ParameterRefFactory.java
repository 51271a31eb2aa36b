/*
 * A single shared type object named mutable_parameter that owns three feature descriptors, muted,
 * soloed and strength, numbered 1 to 3, each returned by its own accessor. createFor hands any
 * node back as its own proxy, so no wrapper is made.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

// The type of mutable parameters: their muted, soloed and strength settings, and the proxies of their nodes.
public class ParameterRefFactory extends HideablePanelLayout implements ParameterDescriptor, ChannelRef, DeviceHandle
{
   public static final ParameterRefFactory INSTANCE = new ParameterRefFactory();

   /**
    * Each descriptor is given this factory as its owner.
    */
   private final FeatureDescriptor muted = new FeatureDescriptor("muted", 1, this);
   private final FeatureDescriptor soloed = new FeatureDescriptor("soloed", 2, this);
   private final FeatureDescriptor strength = new FeatureDescriptor("strength", 3, this);

   protected ParameterRefFactory()
   {
      super("mutable_parameter", 2464);
   }

   public FeatureDescriptor mutedProperty()
   {
      return muted;
   }

   public FeatureDescriptor soloedProperty()
   {
      return soloed;
   }

   public FeatureDescriptor strengthProperty()
   {
      return strength;
   }

   // A parameter node is its own proxy.
   public Device createFor(Device node)
   {
      return node;
   }
}
