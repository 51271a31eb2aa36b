/*
 * Holds a library node, a style got from the subclass and a constructed flag. Subclasses call
 * setElement and setupContent before finishCreation, which marks the panel constructed only when
 * both are present.
 */
package unnamed;

/**
 * A panel showing one library node in the style its subclass picks.
 */
public abstract class FocusPanel
{
   private LibraryNode mElement;
   private PanelStyle mStyle;
   private boolean mConstructed;

   protected FocusPanel()
   {
   }

   protected void setElement(final LibraryNode element)
   {
      mElement = element;
   }

   public LibraryNode getElement()
   {
      return mElement;
   }

   protected void setupContent()
   {
      mStyle = getPanelStyle();
   }

   public PanelStyle getStyle()
   {
      return mStyle;
   }

   protected void finishCreation()
   {
      // Run too early, or with getPanelStyle returning null, it leaves isConstructed false; a
      // later call evaluates it again.
      mConstructed = mElement != null && mStyle != null;
   }

   public boolean isConstructed()
   {
      return mConstructed;
   }

   protected abstract PanelStyle getPanelStyle();
}
