package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * A node of the settings tree: it checks its invariants and has a model.
 */
public abstract class SettingsNode extends Binding
{
   private ModelBase mModelBase;

   public void validate() throws InvariantFailedException
   {
   }

   public ModelBase getModelBase()
   {
      return mModelBase;
   }

   public void setModelBase(final ModelBase modelBase)
   {
      mModelBase = modelBase;
   }
}
