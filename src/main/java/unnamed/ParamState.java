/*
 * Abstract parameter entity that inherits the watchers and the file pair from ParamEntity. Each
 * accessor it adds returns null here, so callers must handle null unless a subclass overrides it.
 */
package unnamed;

public abstract class ParamState extends ParamEntity
{



   /**
    * Returns null even though this object is a ParamState; it does not return this.
    */
   public ParamState asParamState()
   {
      return null;
   }

   public ChildTypeInfo asContext()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device getDocumentDevice()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device asNodeView()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getDocumentNode()
   {
      return null;
   }

   public ParamHost3 getDeviceKind()
   {
      return null;
   }

   public ParamEntity toDevice()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding asPeer()
   {
      return null;
   }

   public AvailIdSet asHost()
   {
      return null;
   }

   public DocumentView getDocumentView()
   {
      return null;
   }

   public ParamEventIds getFactory()
   {
      return null;
   }
}
