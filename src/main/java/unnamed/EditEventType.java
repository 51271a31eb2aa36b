/*
 * The one ChildTypeInfo for edit events, built under the key edit_event behind a private
 * constructor.
 */
package unnamed;

public class EditEventType extends ChildTypeInfo
{
   public static final EditEventType INSTANCE = new EditEventType();

   private EditEventType()
   {
      super("edit_event", 0);
   }
}
