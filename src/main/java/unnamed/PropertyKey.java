/*
 * Fixes PropertyField's node type to Binding and passes a null owner, so the reader and applier
 * act directly on a Binding node.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A property of a document node: the undo history reads it before a change and applies the old or
 * new value again on undo and redo.
 */
public class PropertyKey extends PropertyField<Binding>
{
   public PropertyKey(final String name, final int id, final Function<Binding, Object> reader,
                      final BiConsumer<Binding, Object> applier)
   {
      super(name, id, null, reader, applier);
   }
}
