/*
 * The default iterator answers null rather than an empty iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Presets
{

   default Iterator iterator()
   {
      return null;
   }
}
