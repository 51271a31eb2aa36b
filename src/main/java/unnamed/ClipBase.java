/*
 * Declares one accessor, which hands out a ChildTypeInfo value.
 */
package unnamed;

public interface ClipBase
{
   ChildTypeInfo getChildType();
}
