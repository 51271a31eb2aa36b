package unnamed;

public class BaseHandle extends AbstractBaseObject implements KeyHandle, ValueHandle, RefHandle
{
}
