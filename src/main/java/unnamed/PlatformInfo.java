package unnamed;

/**
 * Platform information with a single load operation and no other members.
 */
public interface PlatformInfo
{
   void load();

}
