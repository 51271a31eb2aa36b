/*
 * Every accessor except clone has a default returning null, false or nothing, so an implementer
 * overrides only what it supports. Callers must handle null from any getter. clone is the one
 * method every implementer has to write.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.StringRef;
import java.util.List;

/**
 * The parent of a node; a parent that is a document object answers these through its accessors.
 */
public interface ParentNode
{
   default StringRef getNameRef()
   {
      return null;
   }

   default List getChildren()
   {
      return null;
   }

   default BooleanRef getActiveRef()
   {
      return null;
   }

   /**
    * The default does not read getActiveRef, so an implementer that overrides one of the two
    * should override the other as well.
    */
   default boolean isActive()
   {
      return false;
   }

   /**
    * The default drops the listener, so it is never called.
    */
   default void addActiveListener(ValueListener listener)
   {
   }

   default void removeActiveListener(ValueListener listener)
   {
   }

   default Binding getBindingNode()
   {
      return null;
   }

   default NodeTypeInfo getNodeTypeInfo()
   {
      return null;
   }

   default Device getDeviceNode()
   {
      return null;
   }

   default TypeInfo getBaseTypeInfo()
   {
      return null;
   }

   Object clone();

   default Entity getTargetEntity()
   {
      return null;
   }

   default Device getDeviceAt(int index)
   {
      return null;
   }
}
