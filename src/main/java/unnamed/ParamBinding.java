/*
 * Holds one shared ParamBindingType instance as an implicitly static final constant.
 */
package unnamed;

public interface ParamBinding
{
   ParamBindingType INSTANCE = new ParamBindingType();
}
