package unnamed;

public interface DeviceLike
{
   ParamSource2 getSource();
}
