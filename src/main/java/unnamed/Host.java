/*
 * Combines RootContext, GlobalContext and AvailIdSet and adds accessors that each return a
 * FeatureDescriptor key: four for ports and the rest for state, children, items, count, flag and
 * events.
 */
package unnamed;

public interface Host extends RootContext, GlobalContext, AvailIdSet
{
   FeatureDescriptor primaryPortKey();
   FeatureDescriptor secondaryPortKey();
   FeatureDescriptor tertiaryPortKey();
   FeatureDescriptor lanePortKey();
   FeatureDescriptor enabledKey();
   FeatureDescriptor armedKey();
   FeatureDescriptor childrenKey();
   FeatureDescriptor itemsKey();
   FeatureDescriptor countKey();
   FeatureDescriptor flagKey();
   FeatureDescriptor eventKey();
}
