/*
 * Holds one shared NodeLayoutType instance, built when this interface is first initialized.
 */
package unnamed;

public interface NodeLayout
{
   NodeLayoutType INSTANCE = new NodeLayoutType();
}
