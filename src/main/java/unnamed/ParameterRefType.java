/*
 * Its package-private constructor limits creation to this package, where ParameterRef.INSTANCE
 * makes one.
 */
package unnamed;

public final class ParameterRefType extends ChildTypeInfo implements ParameterRef
{
   ParameterRefType()
   {
      super("parameter_ref", 0);
   }
}
