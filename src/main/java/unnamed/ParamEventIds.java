/*
 * A child type that names the event descriptors a parameter can fire, one accessor per kind, from
 * active and armed through value. Every accessor returns null in this class, so a caller gets a
 * descriptor only from a subclass that overrides it.
 */
package unnamed;

/**
 * ParamHost3 has no members, so implementing it only lets this class be passed where that type is
 * expected.
 */
public class ParamEventIds extends ChildTypeInfo implements ParamHost3
{
   /**
    * Protected, so instances come only from subclasses or from code in this package.
    */
   protected ParamEventIds(final String name, final int id)
   {
      super(name, id);
   }

   /**
    * Each accessor is a separate null return, so overriding one leaves the others returning null.
    */
   public FeatureDescriptor activeEventId()
   {
      return null;
   }

   public FeatureDescriptor armedEventId()
   {
      return null;
   }

   public FeatureDescriptor beginEditEventId()
   {
      return null;
   }

   public FeatureDescriptor blurEventId()
   {
      return null;
   }

   public FeatureDescriptor cancelEventId()
   {
      return null;
   }

   public FeatureDescriptor clearEventId()
   {
      return null;
   }

   public FeatureDescriptor commitEventId()
   {
      return null;
   }

   public FeatureDescriptor decrementEventId()
   {
      return null;
   }

   public FeatureDescriptor dragEventId()
   {
      return null;
   }

   public FeatureDescriptor endEditEventId()
   {
      return null;
   }

   public FeatureDescriptor focusEventId()
   {
      return null;
   }

   public FeatureDescriptor hoverEventId()
   {
      return null;
   }

   public FeatureDescriptor incrementEventId()
   {
      return null;
   }

   public FeatureDescriptor mutedEventId()
   {
      return null;
   }

   public FeatureDescriptor pressEventId()
   {
      return null;
   }

   public FeatureDescriptor releaseEventId()
   {
      return null;
   }

   public FeatureDescriptor resetEventId()
   {
      return null;
   }

   public FeatureDescriptor revertEventId()
   {
      return null;
   }

   public FeatureDescriptor scrollEventId()
   {
      return null;
   }

   public FeatureDescriptor selectedEventId()
   {
      return null;
   }

   public FeatureDescriptor setEventId()
   {
      return null;
   }

   public FeatureDescriptor touchEventId()
   {
      return null;
   }

   public FeatureDescriptor unhoverEventId()
   {
      return null;
   }

   public FeatureDescriptor valueEventId()
   {
      return null;
   }
}
