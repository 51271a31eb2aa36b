/*
 * Single-value kind: only OBJECT exists, since the constructor is private.
 */
package unnamed;

public final class AttributeKind extends ChildTypeInfo
{
   public static final AttributeKind OBJECT = new AttributeKind();

   private AttributeKind()
   {
      super("object", 0);
   }
}
