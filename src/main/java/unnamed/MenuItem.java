package unnamed;

/**
 * An entry of a menu: a section title, a destination or a submenu.
 */
public class MenuItem
{
   private final String mName;
   private final Object mTarget;
   private final boolean mEnabled;

   public MenuItem(final String name, final Object target, final boolean enabled)
   {
      mName = name;
      mTarget = target;
      mEnabled = enabled;
   }

   public String getName()
   {
      return mName;
   }

   public Object getTarget()
   {
      return mTarget;
   }

   public boolean isEnabled()
   {
      return mEnabled;
   }
}
