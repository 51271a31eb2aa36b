/*
 * Adds nothing to IntParameter: the constructor forwards all seven arguments in the same order, so
 * the two types behave alike.
 */
package unnamed;

/**
 * The int setting under the name the file-result types use.
 */
public class IntPropertyDescriptor extends IntParameter
{
   public IntPropertyDescriptor(final String name, final int id, final ChildTypeInfo owner, final Integer defaultValue,
                                final int flags, final int minValue, final int maxValue)
   {
      super(name, id, owner, defaultValue, flags, minValue, maxValue);
   }
}
