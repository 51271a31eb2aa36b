/*
 * Holds one name string, fixed at construction, and returns it when asked.
 */
package unnamed;

// One slot of a window group: the name of the page it shows.
public class SlotDescription
{
   private final String name;

   public SlotDescription(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
