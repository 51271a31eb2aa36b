/*
 * Passes a name and a numeric id straight to ChildTypeInfo, and also implements ContextRef.
 */
package unnamed;

public class SessionContext extends ChildTypeInfo implements ContextRef
{
   protected SessionContext(final String name, final int id)
   {
      super(name, id);
   }
}
