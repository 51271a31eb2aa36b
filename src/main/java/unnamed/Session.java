package unnamed;

public abstract class Session extends EditEvent
{
}
