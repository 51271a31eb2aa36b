/*
 * Holds one Adapter, created with the settings and never replaced, plus an enabled flag that
 * starts false.
 */
package unnamed;

/**
 * The settings of a pad bank: the chain its adapter points at and whether it is enabled.
 */
public class ChainSettings
{
   private final Adapter mAdapter = new Adapter();
   private boolean mEnabled;

   public Adapter getAdapter()
   {
      return mAdapter;
   }

   public boolean isEnabled()
   {
      return mEnabled;
   }

   public void setEnabled(final boolean enabled)
   {
      mEnabled = enabled;
   }
}
