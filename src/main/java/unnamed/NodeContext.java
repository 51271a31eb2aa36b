package unnamed;

public interface NodeContext
{
   default int getId()
   {
      return 0;
   }

   default int getSlotCount()
   {
      return 0;
   }

   default SlotDescription getSlot(int index)
   {
      return null;
   }

   default FeatureDescriptor uuidKey()
   {
      return null;
   }

   default FeatureDescriptor enabledKey()
   {
      return null;
   }

   default FeatureDescriptor activeKey()
   {
      return null;
   }

   default FeatureDescriptor mutedKey()
   {
      return null;
   }

   default FeatureDescriptor selectedKey()
   {
      return null;
   }

   default FeatureDescriptor recordArmedKey()
   {
      return null;
   }

   default FeatureDescriptor monitoringKey()
   {
      return null;
   }

   default FeatureDescriptor indexKey()
   {
      return null;
   }

   default FeatureDescriptor moveKey()
   {
      return null;
   }

   default FeatureDescriptor removeKey()
   {
      return null;
   }

   default FeatureDescriptor duplicateKey()
   {
      return null;
   }

   default FeatureDescriptor changeKey()
   {
      return null;
   }

   default FeatureDescriptor undoKey()
   {
      return null;
   }

   default FeatureDescriptor redoKey()
   {
      return null;
   }

   default FeatureDescriptor selectAllKey()
   {
      return null;
   }

   default FeatureDescriptor deselectAllKey()
   {
      return null;
   }

   default FeatureDescriptor focusKey()
   {
      return null;
   }

   default FeatureDescriptor copyKey()
   {
      return null;
   }

   default FeatureDescriptor notifierKey()
   {
      return null;
   }
}
