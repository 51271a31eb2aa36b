package unnamed;

import com.drarovan.ramona.core.Binding;

// The session's context component: the project context its window works in.
public class ContextState extends Binding implements ProjectContext
{
   private int licenseInfoShown;

   public TrackDocument getDocument()
   {
      return ((DispatcherHandle) getParent()).getDocument();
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
