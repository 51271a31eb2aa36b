package unnamed;

/**
 * Three scope constants; the public SettingsWidget constructor accepts one as its scope.
 */
public enum SharedScope
{
   STRONG, SHARED, WEAK
}
