/*
 * Receives toggles, each a description with its on or off state.
 */
package unnamed;

public interface ToggleSink
{
   void addToggle(String description, boolean on);
}
