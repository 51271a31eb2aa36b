/*
 * OBJECT is created once when the class loads and shared by every user.
 */
package unnamed;

public class ItemKinds
{
   public static final ChildTypeInfo OBJECT = new ChildTypeInfo("object", 0);
}
