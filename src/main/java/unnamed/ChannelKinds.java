package unnamed;

public class ChannelKinds
{
   public static ChannelKind of(SourceDescriptor p0)
   {
      return null;
   }
}
