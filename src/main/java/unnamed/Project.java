/*
 * Gives access to a project's context, document, observable extensions, and its add and edit
 * menus.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ObservableValue;

public interface Project
{
   ProjectContext getContext();

   Document getDocument();

   ObservableValue getExtensions();

   CommandMenu getAddMenu();

   CommandMenu getEditMenu();

}
