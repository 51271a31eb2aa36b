package unnamed;

/**
 * An enum with the single constant LOCATION.
 */
public enum Location
{
   LOCATION
}
