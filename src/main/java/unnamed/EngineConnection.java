package unnamed;

/**
 * The three states a connection moves through: not connected, connecting and connected.
 */
public enum EngineConnection
{
   NOT_CONNECTED,
   CONNECTING,
   CONNECTED;

}
