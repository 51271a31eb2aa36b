package unnamed;

public class MenuItem
{
   private final String label;
   private final Runnable action;
   private final Property enabled = new Property("enabled", Boolean.TRUE);

   public MenuItem(String label, Runnable action)
   {
      this.label = label;
      this.action = action;
   }

   public String getLabel()
   {
      return label;
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   // A disabled item does nothing when chosen.
   public void choose()
   {
      if (enabled.getBoolValue())
         action.run();
   }

}
