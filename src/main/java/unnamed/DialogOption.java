/*
 * Immutable pairing of a label with the view it heads; DialogModel.createOption builds these.
 */
package unnamed;

/**
 * A labelled section of a dialog.
 */
public class DialogOption
{
   private final String mLabel;
   private final EnabledView mView;

   public DialogOption(final String label, final EnabledView view)
   {
      mLabel = label;
      mView = view;
   }

   public String getLabel()
   {
      return mLabel;
   }

   public EnabledView getView()
   {
      return mView;
   }
}
