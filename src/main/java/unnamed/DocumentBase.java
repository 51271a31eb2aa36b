/*
 * Abstract base whose subclasses must supply a DocumentObject.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

public abstract class DocumentBase
{
   public abstract DocumentObject getDocumentObject();
}
