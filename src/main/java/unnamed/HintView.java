/*
 * Extends UnitView with a validate that always passes and with accessors that all return null,
 * clone included. Callers must therefore handle null from every getter here and must not rely on
 * clone producing an object.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;

public class HintView extends UnitView
{
   /**
    * Empty body, so it never throws InvariantFailedException and every instance passes validation.
    */
   public void validate() throws InvariantFailedException
   {
   }

   public KindRef getKindRef()
   {
      return null;
   }

   public ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   public Device getDevice()
   {
      return null;
   }

   public HintKind getHintKind()
   {
      return null;
   }

   public Object getValue()
   {
      return null;
   }

   public DepthKind getDepthKind()
   {
      return null;
   }

   public UnitView getUnitView()
   {
      return null;
   }

   public DisplayKind getDisplayKind()
   {
      return null;
   }

   public EnabledView getEnabledView()
   {
      return null;
   }

   public FormatKind getFormatKind()
   {
      return null;
   }

   public DescriptionView getDescriptionView()
   {
      return null;
   }

   public SuffixKind getSuffixKind()
   {
      return null;
   }

   public LevelRef getLevelRef()
   {
      return null;
   }

   public DepthKindRef getDepthKindRef()
   {
      return null;
   }

   public FlagView getFlagView()
   {
      return null;
   }

   public Binding getBinding()
   {
      return null;
   }

   public AvailIdSet getAvailIdSet()
   {
      return null;
   }

   /**
    * Returns null, not a copy, so a caller that clones a HintView gets no object back.
    */
   public Object clone()
   {
      return null;
   }
}
