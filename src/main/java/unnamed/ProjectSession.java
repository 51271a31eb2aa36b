package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleValue;
import java.util.ArrayList;

// An open project: its document, its context and the menus of its window.
public class ProjectSession implements Project, ProjectContext
{
   private final ProjectDocument document;
   private final SimpleValue extensions = new SimpleValue("extensions", new ArrayList<SlotProvider>());
   private final CommandMenu addMenu = (label, icon, showArrow) -> ToolbarButton.withText(label);
   private final CommandMenu editMenu = (label, icon, showArrow) -> ToolbarButton.withText(label);
   private int licenseInfoShown;

   public ProjectSession(ProjectDocument document)
   {
      this.document = document;
   }

   public ProjectContext getContext()
   {
      return this;
   }

   public ProjectDocument getDocument()
   {
      return document;
   }

   public ObservableValue getExtensions()
   {
      return extensions;
   }

   public CommandMenu getAddMenu()
   {
      return addMenu;
   }

   public CommandMenu getEditMenu()
   {
      return editMenu;
   }

   public void showLicenseInfo()
   {
      licenseInfoShown++;
   }

   public int getLicenseInfoShown()
   {
      return licenseInfoShown;
   }

}
