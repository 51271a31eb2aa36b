/*
 * A mutable parameter that is also several handle types. Both bind and finish are empty, so
 * calling either has no effect.
 */
package unnamed;

// A mutable parameter as its handles see it.
public class ParameterProxy extends AbstractMutableParameter implements TrackHandle, ValueHolder, ModulatorHandle, SendHandle
{
   public void bind(ItemSetter setter)
   {
   }

   public void finish()
   {
   }
}
