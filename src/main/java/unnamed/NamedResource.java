/*
 * Binding that implements ResourceDescriptor with a name and a display name, both empty strings by
 * default. Every editable conversion (getEditable, toEditableBinding, toEditableDevice and clone)
 * goes through ResourceRegistry.INSTANCE.makeEditable. The same registry singleton also serves as
 * the child type info and the available-id set.
 */
package unnamed;

public abstract class NamedResource extends com.drarovan.ramona.core.Binding implements ResourceDescriptor
{

   protected NamedResource()
   {
   }
   
   public EditableResource getEditable()
   {
      // Requires this object to also be an EditableResource and a Device; otherwise the casts
      // throw ClassCastException.
      return (EditableResource)ResourceRegistry.INSTANCE.makeEditable((com.drarovan.ramona.core.Device) (EditableResource) this);
   }
   
   public ResourceRegistry getRegistry()
   {
      return ResourceRegistry.INSTANCE;
   }

   public String getName()
   {
      return name;
   }

   public String getDisplayName()
   {
      return displayName;
   }


//////////////////////////////////////////////////////////////////////////////////////////
// Implementation
//////////////////////////////////////////////////////////////////////////////////////////
   
   
   @Override
   public com.drarovan.ramona.core.Binding toEditableBinding()
   {
      return getEditable();
   }
   
   @Override
   public ChildTypeInfo getChildTypeInfo()
   {
      return getRegistry();
   }
   
   
   @Override
   public com.drarovan.ramona.core.Device toEditableDevice()
   {
      return getEditable();
   }
   
   @Override
   public AvailIdSet getAvailIdSet()
   {
      return getRegistry();
   }
   
   @Override
   public Object clone()
   {
      // clone returns the registry's editable form rather than a field-by-field copy.
      return getEditable();
   }
   
   protected String name = "";

   protected String displayName = "";
}
