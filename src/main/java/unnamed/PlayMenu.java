/*
 * Builds three menu items from the current document's transport each time it is called.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;

// The play menu: the transport's play and stop commands and its record switch, usable while the engine is connected.
public class PlayMenu
{
   public static List<MenuItem> createItems(ProjectContext projectContext)
   {
      final Document document = projectContext.getDocument();
      final Transport transport = document.getTransport();
      final List<MenuItem> items = new ArrayList<>();
      items.add(new MenuItem("Play", transport.playCommand()::execute));
      items.add(new MenuItem("Stop", transport.stopCommand()::execute));
      // The label is chosen once, from the record state at build time, while the action toggles
      // it, so the label only follows the state when the menu is built again.
      items.add(new MenuItem(transport.recordValue().getBoolValue() ? "Stop Recording" : "Record", transport.recordValue()::toggle));
      for (MenuItem item : items)
         item.enabledProperty().set(document.engineConnectedValue().getBoolValue());
      return items;
   }

}
