package unnamed;

public class Controllers
{
   public static Controller create(ParamEntity entity, DeviceHost2 device)
   {
      return null;
   }

}
