package unnamed;

public interface ClipSource
{
   DeviceHost2 getHost();

   ClipContext getContext();
}
