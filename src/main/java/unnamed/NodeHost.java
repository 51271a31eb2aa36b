/*
 * A ChildTypeInfo with four field descriptors numbered 0 to 3. Each descriptor is owned by this
 * host and is built anew for every host instance, so two hosts never share field objects.
 */
package unnamed;

public class NodeHost extends ChildTypeInfo implements ModelNodeType, NodeType, SettingsEntityType, NodeAliasType
{
   private final FeatureDescriptor mDriverField = new FeatureDescriptor("driver", 0, this);
   /**
    * Only the activated field is a PropertyField. It reads through isActivated and writes by
    * casting the value to Boolean, so a value that is not a Boolean fails with ClassCastException.
    */
   private final FeatureDescriptor mActivatedField = new PropertyField<ActivatableNode>("activated", 1, this, ActivatableNode::isActivated,
            (node, value) -> node.setActivated((Boolean) value));
   private final FeatureDescriptor mPathField = new FeatureDescriptor("path", 2, this);
   private final FeatureDescriptor mSyncField = new FeatureDescriptor("sync", 3, this);

   public NodeHost(final String name, final int id)
   {
      super(name, id);
   }

   public FeatureDescriptor driverField()
   {
      return mDriverField;
   }

   public FeatureDescriptor activatedField()
   {
      return mActivatedField;
   }

   public FeatureDescriptor pathField()
   {
      return mPathField;
   }

   public FeatureDescriptor syncField()
   {
      return mSyncField;
   }
}
