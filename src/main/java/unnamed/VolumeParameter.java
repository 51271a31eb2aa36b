package unnamed;

public class VolumeParameter extends ChannelPort implements PrimaryPort
{
   public static VolumeParameter create()
   {
      return new VolumeParameter();
   }
}
