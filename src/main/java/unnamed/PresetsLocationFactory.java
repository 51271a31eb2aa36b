package unnamed;

public final class PresetsLocationFactory extends ChildTypeInfo
{
   public static final PresetsLocationFactory INSTANCE = new PresetsLocationFactory();

   private PresetsLocationFactory()
   {
      super("presets_location_factory", 0);
   }
}
