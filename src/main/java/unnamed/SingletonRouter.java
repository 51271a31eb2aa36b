/*
 * A router with one shared instance, reached through getInstance, that builds both links and
 * connections as controllers from Controllers.create.
 */
package unnamed;

public class SingletonRouter extends Router {

   /**
    * Created eagerly when the class loads; the private constructor below keeps this as the only
    * instance.
    */
   private final static SingletonRouter INSTANCE = new SingletonRouter();

   public static SingletonRouter getInstance() {
      return INSTANCE;
   }

   private SingletonRouter() {
   }

   public Controller createController(ParamEntity entity,
                               DeviceHost2 device) {
      return Controllers.create(entity, device);
   }

   @Override
   public boolean isSingleton() {
      return true;
   }

   @Override
   public Link createLink(ParamEntity entity,
                                           DeviceHost2 device)
   {
      // Links and connections are produced by the same factory call, so both get a Controller for
      // the entity and device.
      return createController(entity, device);
   }

   @Override
   public Connection createConnection(ParamEntity entity,
                                       DeviceHost2 device)
   {
      return createController(entity, device);
   }
}
