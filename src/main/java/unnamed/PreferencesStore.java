package unnamed;

import com.drarovan.ramona.core.UndoRecorder;

/**
 * The project session's settings, node settings of the project document: switched on and off (activated) and
 * removed as undoable steps, read and written through their driver, which they make when the session is made or
 * when a document read into them had none. Removed, they let go of their driver; undo gives it back.
 */
public class PreferencesStore extends NodeSettings
{
   private static final NodeHost HOST = new NodeHost("preferences_store", 0);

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

   @Override
   protected void onRemove()
   {
      final NodeDriver removed = driver;
      final Runnable remove = () -> {
         driver = null;
         removed.setParent(null, null);
      };
      remove.run();
      final UndoRecorder recorder = UndoRecorder.forObject(this);
      if (recorder != null)
         recorder.recordChange(() -> {
            driver = removed;
            removed.attach(getHost().driverField(), this);
         }, remove);
   }
}
