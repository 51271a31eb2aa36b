/*
 * FeatureDescriptor for node type N that passes a typed getter and setter to its base, so the
 * setting can be read from an N and written back.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A setting whose value a descriptor can read from its node and write back through the node's
 * setter, as undo and redo do.
 */
public class PropertyField<N> extends FeatureDescriptor
{
   public PropertyField(final String name, final int id, final ChildTypeInfo owner, final Function<N, Object> getter,
                        final BiConsumer<N, Object> setter)
   {
      super(name, id, owner, getter, setter);
   }
}
