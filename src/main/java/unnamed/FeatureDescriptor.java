/*
 * Stores a name and an id and, for properties, a getter and a setter. Both are typed by the node
 * class N but kept as functions on Object, and read and write simply apply them to the node they
 * are given.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A setting of a type descriptor: its name, its id and the descriptor that owns it. A setting that is a property
 * of its node also reads the node's value and writes it back through the node's setter, as undo and redo do.
 */
public class FeatureDescriptor
{
   private final String mName;
   private final int mId;
   private final Function<Object, Object> mGetter;
   private final BiConsumer<Object, Object> mSetter;

   /**
    * Builds a plain setting whose getter and setter are null, so isProperty is false and read or
    * write would throw NullPointerException.
    */
   public FeatureDescriptor(final String name, final int id, final ChildTypeInfo owner)
   {
      this(name, id, owner, null, null);
   }

   @SuppressWarnings("unchecked")
   protected <N> FeatureDescriptor(final String name, final int id, final ChildTypeInfo owner,
                                   final Function<N, Object> getter, final BiConsumer<N, Object> setter)
   {
      mName = name;
      mId = id;
      // The unchecked casts drop N, so a node of the wrong class fails with ClassCastException
      // only when read or write runs.
      mGetter = (Function<Object, Object>) getter;
      mSetter = (BiConsumer<Object, Object>) setter;
   }

   public String getName()
   {
      return mName;
   }

   public int getId()
   {
      return mId;
   }

   public void setAttribute(final String name, final Boolean value)
   {
   }

   /** True when the setting is a property its node's getter reads and setter writes. */
   public boolean isProperty()
   {
      // Only the setter decides, so a descriptor with a getter but no setter does not count as a
      // property.
      return mSetter != null;
   }

   public Object read(final Object node)
   {
      return mGetter.apply(node);
   }

   public void write(final Object node, final Object value)
   {
      mSetter.accept(node, value);
   }
}
