/*
 * Weighted group whose members are ValueHolder devices. Each child is bound to its NumericItem
 * master, a master's weight is its numeric value, and finishAll calls finish on each member in
 * iteration order. All casts are unchecked, so masters must be NumericItem GroupedChildNodes and
 * members must be ValueHolders.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class WeightedParameterGroup extends WeightedGroupBase {
    public WeightedParameterGroup( DeviceHost2 host, Collection children, double committed, GroupWeights config ) {
        super( host,children,committed,config);
    }

    protected void bindChild(GroupedChildNode master, com.drarovan.ramona.core.Device childDevice) {
        ValueHolder pm = (ValueHolder) childDevice;
        
        pm.bind((ItemSetter)(NumericItem)master);
    }

    protected GroupedChildNode asGroupedNode( com.drarovan.ramona.core.Binding master ) {
        return (GroupedChildNode)master;
    }

    protected double getWeight(GroupedChildNode master) {
        return ((NumericItem)master).getNumericValue();
    }
    
   
    protected void finishAll() {
        Iterator it =getMembers().iterator();
        while( it.hasNext() ) {
            ValueHolder pm = (ValueHolder)((com.drarovan.ramona.core.Binding)it.next());
            pm.finish();
        }
    }
    

}
