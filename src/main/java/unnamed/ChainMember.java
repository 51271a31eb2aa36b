/*
 * Something that may belong to a chain; getParentChain defaults to null.
 */
package unnamed;

public interface ChainMember
{

   default ParentChain getParentChain()
   {
      return null;
   }
}
