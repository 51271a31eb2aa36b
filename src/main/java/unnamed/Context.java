package unnamed;

import com.drarovan.ramona.core.Device;

public final class Context extends ChildTypeInfo implements TypeInfoProvider, IdSetProvider
{
   public static final Context INSTANCE = new Context();

   private Context()
   {
      super("context", 0);
   }

   public Device wrap(final Device node)
   {
      return node;
   }

   public FeatureDescriptor getDevice()
   {
      return null;
   }

   public FeatureDescriptor getFlagDef()
   {
      return null;
   }
}
