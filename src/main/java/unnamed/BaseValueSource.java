/*
 * Every member is a default answering null or false, so an implementer overrides only the views it
 * can provide and inherits empty answers for the rest.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.StringRef;

/**
 * A source of a value and the views it resolves to.
 */
public interface BaseValueSource
{
   default FocusHandle getHandle()
   {
      return null;
   }

   default boolean getBooleanValue()
   {
      return false;
   }

   default StringRef createStringPath()
   {
      return null;
   }

   /**
    * A separate default from the primary path, so either one can be overridden without the other.
    */
   default StringRef createSecondaryStringPath()
   {
      return null;
   }

   default Binding asBinding()
   {
      return null;
   }

   default ChildTypeInfo getTypeInfo()
   {
      return null;
   }

   default Device asDevice()
   {
      return null;
   }

   default AvailIdSet getIdSet()
   {
      return null;
   }
}
