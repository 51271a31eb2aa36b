package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;

public class DeviceNode extends DeviceEditorNode implements LevelRef, CoreNode, FlagView, ParamEntity
{

   public void completeInit()
   {
   }

   public boolean isValid()
   {
      return !isDisposed();
   }


   public void initChildren()
   {
   }

   public String getTypeName()
   {
      return null;
   }

   public void setOwner(final ChangeSource changeSource, final Binding binding)
   {
   }

   protected boolean producesNotes()
   {
      return false;
   }

   public void accept(final Visitor visitor)
   {
   }

   public String getDisplayName()
   {
      return null;
   }

   public Routing getRouting()
   {
      return null;
   }

   public <T> T getChild(final Class<T> type)
   {
      return null;
   }

   public OutputPort getOutputPort()
   {
      return null;
   }

   public NamespaceSeparator getModel()
   {
      return null;
   }

   public void initKind(final String string)
   {
   }
}
