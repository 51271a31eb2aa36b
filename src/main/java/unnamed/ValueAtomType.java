/*
 * A ChildTypeInfo made from a name and id whose setup hooks do nothing and whose class, path,
 * instance and binding queries answer null or false until a subclass overrides them.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Binding;

public class ValueAtomType extends ChildTypeInfo
{
   public ValueAtomType(String name, int id)
   {
      super(name, id);
   }

   public void initializeType()
   {
   }

   protected void addDependencies(List depends)
   {
   }

   public void completeType()
   {
   }

   public Class getNodeClass()
   {
      return null;
   }

   public boolean isAbstractType()
   {
      return false;
   }

   public String getModulePath()
   {
      return null;
   }

   protected ValueAtomNode instantiate()
   {
      return null;
   }

   protected Binding createBinding()
   {
      return null;
   }

   /**
    * Static and shared by every instance; null until something assigns it.
    */
   public static List DEPENDENCIES;

}
