/*
 * Keeps an editor's model, document and standalone flag, and one ControlRow that each
 * buildControls replaces. Subclasses fill the row by overriding createControls; refresh is just
 * another build, so each refresh drops the old row and raises the build count. isConsistent needs
 * initializeEditor with a model, finishInit and at least one build, in any order.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;

/**
 * An editor of one track: its controls sit in one row that buildControls fills and refresh
 * rebuilds.
 */
public class TrackEditorBase
{
   /**
    * A nested lambda: the context yields an object whose single method returns "default", shared
    * by every editor.
    */
   private static final EditorContext DEFAULT_CONTEXT = () -> () -> "default";

   private Observable mModel;
   private boolean mStandAlone;
   private DocumentModel mDocument;
   private ControlRow mRoot;
   private boolean mInitialized;
   private int mBuildCount;

   public void initializeEditor(final Observable model, final boolean standAlone, final DocumentModel document)
   {
      mModel = model;
      mStandAlone = standAlone;
      mDocument = document;
   }

   public void finishInit()
   {
      mInitialized = true;
   }

   /** True once the editor is initialized over a model with its controls built. */
   public Object isConsistent()
   {
      // Gives Boolean.TRUE or null, never FALSE, so callers test for null instead of unboxing.
      return mInitialized && mModel != null && mRoot != null ? Boolean.TRUE : null;
   }

   public void buildControls()
   {
      // A new row is made each time instead of clearing the old one, so a row taken earlier from
      // getControls keeps the old controls.
      mRoot = createRow();
      createControls(mRoot);
      mBuildCount++;
   }

   /** Builds the controls again from the model. */
   public void refresh()
   {
      buildControls();
   }

   public ControlRow getControls()
   {
      return mRoot;
   }

   public int getBuildCount()
   {
      return mBuildCount;
   }

   protected void createControls(ControlRow controlGroups)
   {
   }

   public LevelRef createHeaderControl()
   {
      return createRow();
   }

   /**
    * Appends the controls in array order and returns the same row.
    */
   public Object addControls(final ControlRow row, final LevelRef[] controls)
   {
      for (final LevelRef control : controls)
         row.add(control);
      return row;
   }

   public ControlRow createRow()
   {
      return new ControlRow();
   }

   public EditorContext getEditorContext()
   {
      return DEFAULT_CONTEXT;
   }

   public void addStrip(final ControlRow row, final ControlStrip strip)
   {
      row.add(strip);
   }

   public ValueMarker getModel()
   {
      return mModel;
   }

   public ContextOwner getContextOwner()
   {
      return mModel;
   }

   public boolean isStandAlone()
   {
      return mStandAlone;
   }

   public DocumentModel getDocument()
   {
      return mDocument;
   }
}
