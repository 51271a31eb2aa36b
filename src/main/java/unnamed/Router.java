package unnamed;

/**
 * Reports itself as no singleton and returns null for every link or connection asked of it.
 */
public class Router
{
   public boolean isSingleton()
   {
      return false;
   }

   public Link createLink(ParamEntity entity, DeviceHost2 device)
   {
      return null;
   }

   public Connection createConnection(ParamEntity entity, DeviceHost2 device)
   {
      return null;
   }

}
