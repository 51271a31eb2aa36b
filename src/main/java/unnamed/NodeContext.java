package unnamed;

public interface NodeContext
{
   FeatureDescriptor uuidKey();
   FeatureDescriptor enabledKey();
   FeatureDescriptor activeKey();
   FeatureDescriptor mutedKey();
   FeatureDescriptor selectedKey();
   FeatureDescriptor recordArmedKey();
   FeatureDescriptor monitoringKey();
   FeatureDescriptor indexKey();
   FeatureDescriptor moveKey();
   FeatureDescriptor removeKey();
   FeatureDescriptor duplicateKey();
   FeatureDescriptor changeKey();
   FeatureDescriptor undoKey();
   FeatureDescriptor redoKey();
   FeatureDescriptor selectAllKey();
   FeatureDescriptor deselectAllKey();
   FeatureDescriptor focusKey();
   FeatureDescriptor copyKey();
   FeatureDescriptor notifierKey();
}
