/*
 * Owns one BreakpointStructure, created with the list; getStructure always returns that same
 * object.
 */
package unnamed;

public class BreakpointList
{
   private final BreakpointStructure mStructure = new BreakpointStructure();

   public BreakpointStructure getStructure()
   {
      return mStructure;
   }
}
