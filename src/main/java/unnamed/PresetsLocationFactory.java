/*
 * The single type description for the presets location; the constructor is private, so INSTANCE is
 * the only way to reach it.
 */
package unnamed;

public final class PresetsLocationFactory extends ChildTypeInfo implements SlotNodeType, SlotOwnerType
{
   public static final PresetsLocationFactory INSTANCE = new PresetsLocationFactory();

   private PresetsLocationFactory()
   {
      super("presets_location_factory", 0);
   }

   /** The node is its own slot wrapper. */
   public com.drarovan.ramona.core.Device wrap(final com.drarovan.ramona.core.Device node)
   {
      return node;
   }
}
