/*
 * getInstance builds a new object on every call rather than returning a shared one.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class IntToBoolAtom extends Binding
{
   public static IntToBoolAtom getInstance()
   {
      return new IntToBoolAtom();
   }

}
