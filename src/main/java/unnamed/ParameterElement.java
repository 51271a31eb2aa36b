package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * Extends Device without adding methods, so Device's contract is all it requires.
 */
public interface ParameterElement extends Device
{
}
