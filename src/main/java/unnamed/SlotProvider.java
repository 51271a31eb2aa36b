package unnamed;

/**
 * Declares one factory method that builds a LevelRef view for a Project.
 */
public interface SlotProvider
{
   LevelRef createView(Project project);

}
