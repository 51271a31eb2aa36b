/*
 * Both callbacks get the list plus the start index and count of the changed block.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;

/**
 * Hears inserts into and removals from a list of children.
 */
public interface ChildListener
{
   void childrenInserted(ChildRef list, int index, int count);

   void childrenRemoved(ChildRef list, int index, int count);
}
