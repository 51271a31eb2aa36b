/*
 * Extends LevelRef with one replaceable ModelBase reference, which starts null until setModelBase
 * runs.
 */
package unnamed;

/**
 * A node of the settings tree: it checks its invariants and has a model.
 */
public abstract class SettingsNode extends LevelRef
{
   private ModelBase mModelBase;

   public ModelBase getModelBase()
   {
      return mModelBase;
   }

   public void setModelBase(final ModelBase modelBase)
   {
      mModelBase = modelBase;
   }
}
