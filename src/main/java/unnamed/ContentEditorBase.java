/*
 * Setup runs in three steps: initializeView, then buildContent, then finishInit. isConsistent
 * answers Boolean.TRUE only after the last two have run, and null rather than FALSE before that.
 * Subclasses must override createContentFactory, because the base version throws.
 */
package unnamed;

import com.drarovan.flt.app.Application;

/**
 * An editor whose content its content factory makes from its source: the project's cursor track when the view
 * is initialized.
 */
public class ContentEditorBase
{
   private Object mSource;
   private ContentFactory mFactory;
   private boolean mFinished;

   public void initializeView()
   {
      final Application app = Application.get();
      // The source stays null when there is no application or no open project session.
      mSource = app == null || app.getProjectSession() == null ? null : app.getProjectSession().getCursorTrack().getTrack();
   }

   public void buildContent()
   {
      mFactory = createContentFactory();
   }

   public void finishInit()
   {
      mFinished = true;
   }

   /** True once the content is built and the editor finished. */
   public Object isConsistent()
   {
      return mFinished && mFactory != null ? Boolean.TRUE : null;
   }

   protected ContentFactory createContentFactory()
   {
      throw new UnsupportedOperationException("An editor names its content factory");
   }

   public Object getSource()
   {
      return mSource;
   }

   /** The lines of the editor's content. */
   public java.util.List<String> getLines()
   {
      // Needs buildContent to have run first; before that the factory is null and this call
      // throws.
      return mFactory.createLines();
   }
}
