/*
 * A single method giving the Binding that an object offers as its target.
 */
package unnamed;

public interface ChainNodeAccess
{
   com.drarovan.ramona.core.Binding asTarget();
}
