package unnamed;

public final class ObjectFactory extends ChildTypeInfo
{
   public static final ObjectFactory INSTANCE = new ObjectFactory();

   private ObjectFactory()
   {
      super("object_factory", 0);
   }
}
