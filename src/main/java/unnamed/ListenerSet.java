package unnamed;

public class ListenerSet extends ListenerList
{
}
