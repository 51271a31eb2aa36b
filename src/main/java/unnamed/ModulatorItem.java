/*
 * Implementers must supply getOrder; asParameter defaults to returning null.
 */
package unnamed;

public interface ModulatorItem
{

   default ModulatorParameter asParameter()
   {
      return null;
   }
   ItemOrder getOrder();
}
