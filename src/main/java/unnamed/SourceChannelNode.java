/*
 * An InputNode type that declares nothing more of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.flt.document.core.master.device.InputNode;

public interface SourceChannelNode extends InputNode
{

}
