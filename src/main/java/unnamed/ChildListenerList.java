package unnamed;

public class ChildListenerList extends ChildListenerSet
{
}
