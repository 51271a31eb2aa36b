package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public interface ProjectContext
{
   Document getDocument();

   void showLicenseInfo();

}
