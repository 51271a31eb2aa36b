package unnamed;

/**
 * An enum with a single level, MAJOR.
 */
public enum LogLevel
{
   MAJOR
}
