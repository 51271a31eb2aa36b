package unnamed;

public enum EventType
{
   ACTIVATE;

}
