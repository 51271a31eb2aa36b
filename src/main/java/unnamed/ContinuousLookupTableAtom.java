/*
 * A binding whose getDefault builds a fresh instance on every call.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ContinuousLookupTableAtom extends Binding
{
   public static ContinuousLookupTableAtom getDefault()
   {
      return new ContinuousLookupTableAtom();
   }

}
