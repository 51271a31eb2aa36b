/*
 * Static factory that pairs a parameter entity with its hosting device in an immutable
 * EntityController. Because that constructor is package-private, create is the way other packages
 * obtain one. Both references are stored as given and returned unchanged by the getters.
 */
package unnamed;

// Makes the controller that links a parameter entity to the device hosting it.
public class Controllers
{
   public static Controller create(ParamEntity entity, DeviceHost2 device)
   {
      return new EntityController(entity, device);
   }

   // A controller of one entity on one device.
   public static final class EntityController implements Controller
   {
      private final ParamEntity entity;
      private final DeviceHost2 device;

      /**
       * Neither argument is checked, so null entities or devices are kept as they are.
       */
      EntityController(ParamEntity entity, DeviceHost2 device)
      {
         this.entity = entity;
         this.device = device;
      }

      public ParamEntity getEntity()
      {
         return entity;
      }

      public DeviceHost2 getDevice()
      {
         return device;
      }
   }

}
