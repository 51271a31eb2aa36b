/*
 * A binding that acts as the project context. It reaches the track document through its parent,
 * which must be a DispatcherHandle or the cast throws. It also builds a short list of licence
 * lines for the project window and counts how often it did so.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.License;
import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.List;

// The session's context component: the project context its window works in.
public class ContextState extends Binding implements ProjectContext
{
   private int licenseInfoShown;

   public TrackDocument getDocument()
   {
      return ((DispatcherHandle) getParent()).getDocument();
   }

   // Shows the licence's state in the project window.
   public void showLicenseInfo()
   {
      // The count rises before any lookup, so a call that fails later still counts.
      licenseInfoShown++;
      final Application application = Application.get();
      final License license = application.getLicense();
      final List<String> lines = new ArrayList<>();
      lines.add(license.activatedValue().getBoolValue() ? "Activated" : "Not activated");
      lines.add(license.hasEditionValue().getBoolValue() ? "Edition: " + license.editionNameValue().getValue() : "No edition");
      // Demo mode is reported whenever the licence is not activated, even when the application's
      // demo flag is off.
      if (!license.activatedValue().getBoolValue() || application.demoModeValue().getBoolValue())
         lines.add("Running in demo mode");
      application.getProjectWindow().showInfo("Licence", lines);
   }

   public int getLicenseInfoShown()
   {
      return licenseInfoShown;
   }
}
