package unnamed;

import com.drarovan.ramona.core.Device;

public class Context extends TypeInfo implements TypeInfoProvider, IdSetProvider
{
   public static final Context INSTANCE = new Context();

   private Context()
   {
      super("context", 0);
   }

   protected Context(final String name, final int id)
   {
      super(name, id);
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
