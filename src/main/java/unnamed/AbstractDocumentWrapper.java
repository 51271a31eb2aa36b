/*
 * Holds a Document given at construction and answers getDocumentObject by asking that document for
 * its DocumentObject interface and casting the result.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentObject;

public abstract class AbstractDocumentWrapper extends DocumentBase {
    
    
    private final Document document;
    
    public AbstractDocumentWrapper(Document document) {
        this.document = document;
    }

    @Override
    public DocumentObject getDocumentObject() {
        return (DocumentObject) document.getInterface(DocumentObject.class);
    }
    
    public Document getDocument() {
        return document;
    }

    
}
