/*
 * A ResolvedView with no fields, constructible with or without a value.
 */
package unnamed;

public class AudioTargetView implements ResolvedView
{
   public AudioTargetView()
   {
   }
   public AudioTargetView(Object value)
   {
   }
}
