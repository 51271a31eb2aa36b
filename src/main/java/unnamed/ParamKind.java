/*
 * Child type that takes any name and id and passes them straight to ChildTypeInfo.
 */
package unnamed;

public class ParamKind extends ChildTypeInfo
{

   public static final ParamKind INDEX = null;

   public ParamKind(final String name, final int id)
   {
      super(name, id);
   }
}
