/*
 * Holds a parent and a collection of modulator items. accept visits each item as a channel, in the
 * collection's iteration order, and every element must be a ModulatorItem or the cast fails.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

class ModulatorCollector extends com.drarovan.ramona.core.UndoableAction {
    ModulatorCollector(ModulatorParent myParameter , Collection res) {
        this.parent = myParameter;
        this.modulators = res;
    }
    protected void accept( com.drarovan.ramona.core.DeviceVisitor visitor ) {
        Iterator it = modulators.iterator();
        while( it.hasNext() ) {
            ModulatorItem mr=(ModulatorItem) it.next();
            visitor.visit(mr.asParameter().asChannel());
        }
    }
    final ModulatorParent parent;
    final Collection modulators;
}
