package unnamed;

/**
 * Three policies: default, sticky and fixed.
 */
public enum ModePolicy
{
   DEFAULT,
   STICKY,
   FIXED
}
