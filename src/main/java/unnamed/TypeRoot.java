/*
 * A shared root that owns one TypeContainer, made once and returned by every getContainer call.
 */
package unnamed;

public class TypeRoot
{
   public static final TypeRoot INSTANCE = new TypeRoot();

   private final TypeContainer mContainer = new TypeContainer();

   public TypeContainer getContainer()
   {
      return mContainer;
   }
}
