package unnamed;

/**
 * The project's preferences: settings with a driver, made when they are created and, for preferences read
 * from a document that held none, when the document has been read.
 */
public class PreferencesStore extends NodeSettings
{
   private static final NodeHost HOST = new NodeHost("project_preferences", 0);

   public static PreferencesStore create()
   {
      final PreferencesStore preferences = new PreferencesStore();
      preferences.initialize();
      return preferences;
   }

   @Override
   public NodeHost getHost()
   {
      return HOST;
   }

   @Override
   protected NodeDriver createDriver()
   {
      return new NodeDriver();
   }

   @Override
   public NodeSettings getSettings()
   {
      return this;
   }

   // Removed, the preferences leave their session.
   @Override
   protected void onRemove()
   {
      setParent(null, null);
   }
}
