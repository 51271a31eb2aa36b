/*
 * create returns the same ObservableValue it receives as status, unchanged.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ObservableValue;

public class SyncStatusText
{
   public static ObservableValue create(ObservableValue status, Document document)
   {
      return status;
   }

}
