package unnamed;

/**
 * The packaged clips location.
 */
public class ClipItem
extends com.drarovan.ramona.core.Binding
implements ClipHandle
{
   public EditTarget getOwner()
   {
      return null;
   }
}
