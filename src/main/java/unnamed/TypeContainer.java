/*
 * Holds a raw list that getChildRef returns directly, so callers add and remove entries in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TypeContainer
{
   private final List mChildRef = new ArrayList();

   public List getChildRef()
   {
      return mChildRef;
   }
}
