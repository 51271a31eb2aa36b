package unnamed;

/**
 * Empty interface; implementing types take on no members from it.
 */
public interface SideChildModel
{
}
