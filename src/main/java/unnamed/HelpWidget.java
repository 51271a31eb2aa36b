package unnamed;

import com.drarovan.ramona.core.Device;

public class HelpWidget extends HelpDialogWidgetBase implements LevelView, UnitView, EnabledView, DescriptionView, LevelRef, FlagView
{
   public static HelpWidget create()
   {
      return new HelpWidget();
   }

}
