package unnamed;

/**
 * Reports whether the master profile is active.
 */
public interface MasterProfileState
{
   boolean isActive();
}
