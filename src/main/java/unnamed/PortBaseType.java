package unnamed;

import java.util.List;

/**
 * A child type info with parent hooks; setParent, initParent and collectProperties do nothing
 * here, and PARENT is null.
 */
public class PortBaseType extends ChildTypeInfo
{

   public void initParent()
   {
   }

   public static final PortBaseType PARENT = null;

   protected void collectProperties(final List list)
   {
   }

   public void setParent(final PortBaseType portBaseType)
   {
   }

   public PortBaseType(final String name, final int id)
   {
      super(name, id);
   }
}
