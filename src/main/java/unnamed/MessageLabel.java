package unnamed;

/**
 * A toolbar widget whose factory builds a plain instance.
 */
public class MessageLabel extends ToolbarWidget
{
   public static MessageLabel create()
   {
      final MessageLabel widget = new MessageLabel();
      return widget;
   }

}
