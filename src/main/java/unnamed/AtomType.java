/*
 * A ChildTypeInfo built from a name and id that answers neither atomic nor composite and names no
 * atom class, category or default instance.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Binding;

public class AtomType extends ChildTypeInfo
{
   public AtomType(String name, int id)
   {
      super(name, id);
   }

   public void initFields()
   {
   }

   protected void setFields(List list)
   {
   }

   public void init()
   {
   }

   public Class getAtomClass()
   {
      return null;
   }

   public boolean isAtomic()
   {
      return false;
   }

   public boolean isComposite()
   {
      return false;
   }

   public String getCategory()
   {
      return null;
   }

   public Binding getDefaultInstance()
   {
      return null;
   }

   protected Binding newInstance()
   {
      return null;
   }

   /**
    * Public, static and mutable, never assigned here, so null until some code sets it.
    */
   public static List BASE_FIELDS;

}
