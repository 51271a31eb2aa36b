/*
 * Type info whose nineteen feature-id accessors all return null, meaning none of those features
 * exists unless a subclass overrides the accessor. Callers must check each result for null before
 * using it.
 */
package unnamed;

public class ParameterContext extends ChildTypeInfo
{
   /**
    * Protected, so only subclasses or code in this package can create one. The name and id go
    * straight to ChildTypeInfo.
    */
   protected ParameterContext(final String name, final int id)
   {
      super(name, id);
   }

   /**
    * Every accessor below follows one rule: it returns null here and a descriptor only where a
    * subclass supplies one.
    */
   public FeatureDescriptor getPrimaryId()
   {
      return null;
   }

   public FeatureDescriptor getSecondaryId()
   {
      return null;
   }

   public FeatureDescriptor getPanId()
   {
      return null;
   }

   public FeatureDescriptor getSoloId()
   {
      return null;
   }

   public FeatureDescriptor getActiveId()
   {
      return null;
   }

   public FeatureDescriptor getGainId()
   {
      return null;
   }

   public FeatureDescriptor getPositionId()
   {
      return null;
   }

   public FeatureDescriptor getMutedId()
   {
      return null;
   }

   public FeatureDescriptor getVisibleId()
   {
      return null;
   }

   public FeatureDescriptor getSoloedId()
   {
      return null;
   }

   public FeatureDescriptor getPanValueId()
   {
      return null;
   }

   public FeatureDescriptor getArmedId()
   {
      return null;
   }

   public FeatureDescriptor getSelectedId()
   {
      return null;
   }

   public FeatureDescriptor getRecordingId()
   {
      return null;
   }

   public FeatureDescriptor getFirstActionId()
   {
      return null;
   }

   public FeatureDescriptor getSecondActionId()
   {
      return null;
   }

   public FeatureDescriptor getThirdActionId()
   {
      return null;
   }

   public FeatureDescriptor getFourthActionId()
   {
      return null;
   }

   public FeatureDescriptor getFifthActionId()
   {
      return null;
   }
}
