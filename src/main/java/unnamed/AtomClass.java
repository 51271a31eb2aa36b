/*
 * A ChildTypeInfo that passes its name and numeric id to its superclass; it names no instance
 * class, category or shared instance, and reports itself neither user-visible nor shared.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Binding;

public class AtomClass extends ChildTypeInfo
{
   public AtomClass(String name, int id)
   {
      super(name, id);
   }

   public void initSuperclass()
   {
   }

   /**
    * Public, static and not final; this class never assigns it, so it stays null unless some code
    * sets it.
    */
   public static ChildTypeInfo ATOM_BASE_TYPE;

   protected void registerMembers(List identifiers)
   {
   }

   public void initialize()
   {
   }

   public Class getInstanceClass()
   {
      return null;
   }

   /**
    * Answers false, in line with getSharedInstance answering null.
    */
   public boolean hasSharedInstance()
   {
      return false;
   }

   public boolean isUserVisible()
   {
      return false;
   }

   public String getCategory()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getSharedInstance()
   {
      return null;
   }

   protected com.drarovan.ramona.core.Binding createInstance()
   {
      return null;
   }

   public void setSuperclass(ChildTypeInfo superclass)
   {
   }

}
