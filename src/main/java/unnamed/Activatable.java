/*
 * Exposes a node's activated flag as a BooleanRef, with listeners for changes to it. It also gives
 * accessors that return the node in its model, device, settings-entity, alias and binding forms,
 * each paired with the matching type descriptor, along with its driver, sync and id-set
 * references.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.DriverRef;
import com.drarovan.ramona.core.SyncRef;

public interface Activatable
{
   BooleanRef getActivatedRef();

   boolean isActivated();

   void addActivatedListener(ValueListener listener);

   void removeActivatedListener(ValueListener listener);

   DriverRef getDriverRef();

   SyncRef getSyncRef();

   ModelNodeType getModelType();

   ModelNode asModel();

   NodeType getNodeType();

   Device asDevice();

   SettingsEntityType getSettingsEntityType();

   SettingsEntity asEntity();

   NodeAliasType getAliasType();

   NodeAlias asAlias();

   Binding asBinding();

   AvailIdSet getIdSet();

   Object clone();

   Driver getBaseDriver();
}
