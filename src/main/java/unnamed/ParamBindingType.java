/*
 * Final child type named param_binding with id 0, which only code in this package can construct.
 */
package unnamed;

public final class ParamBindingType extends ChildTypeInfo implements ParamBinding
{
   ParamBindingType()
   {
      super("param_binding", 0);
   }
}
