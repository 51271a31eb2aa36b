/*
 * Holds the project's preferences as a settings node that answers itself as its settings and a
 * single fixed host. create() builds one and initializes it before returning it, while the
 * document reader constructs one directly and reads into it. On removal it unbinds from its
 * session and records an undo step that binds it back under the same key.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.UndoRecorder;

/**
 * The project's preferences: settings with a driver, made when they are created and, for preferences read
 * from a document that held none, when the document has been read.
 */
public class PreferencesStore extends NodeSettings
{
   /**
    * One host object, id 0, shared by every instance.
    */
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

   // Removed, the preferences leave their session; undo puts them back under their key.
   @Override
   protected void onRemove()
   {
      final Binding session = getParent();
      final FeatureDescriptor key = getParentSetting();
      final UndoRecorder recorder = UndoRecorder.forObject(this);
      // Key and session are read before unbinding so the undo step can restore exactly that
      // binding.
      setParent(null, null);
      // With no recorder for this object, the removal is not undoable.
      if (recorder != null)
         recorder.recordChange(() -> setParent(key, session), () -> setParent(null, null));
   }
}
