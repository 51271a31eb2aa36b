package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A property of a document node: the undo history reads it before a change and applies the old or
 * new value again on undo and redo.
 */
public class PropertyKey extends FeatureDescriptor
{
   private final Function<Binding, Object> mReader;
   private final BiConsumer<Binding, Object> mApplier;

   public PropertyKey(final String name, final int id, final Function<Binding, Object> reader,
                      final BiConsumer<Binding, Object> applier)
   {
      this(name, id, null, reader, applier);
   }

   private PropertyKey(final String name, final int id, final ChildTypeInfo owner, final Function<Binding, Object> reader,
                       final BiConsumer<Binding, Object> applier)
   {
      super(name, id, owner);
      mReader = reader;
      mApplier = applier;
   }

   public Object read(final Binding owner)
   {
      return mReader.apply(owner);
   }

   public void apply(final Binding owner, final Object value)
   {
      mApplier.accept(owner, value);
   }
   public PropertyKey(final String name, final int id, final ChildTypeInfo owner)
   {
      this(name, id, owner, null, null);
   }
}
