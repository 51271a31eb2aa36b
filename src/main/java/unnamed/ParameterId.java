/*
 * Binds a name and number to a property, and can also hold a getter and setter that read and write
 * it on a node of type N.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A property of a parameter object: the key its events carry and the key its parts are bound under.
 */
public class ParameterId extends FeatureDescriptor implements ChangeSource
{
   public ParameterId(final String name, final int id)
   {
      super(name, id, null);
   }

   /**
    * The getter and setter go to FeatureDescriptor with the same null third argument that the
    * plain constructor passes.
    */
   public <N> ParameterId(final String name, final int id, final Function<N, Object> getter,
                          final BiConsumer<N, Object> setter)
   {
      super(name, id, null, getter, setter);
   }
}
