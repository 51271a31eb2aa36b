/*
 * A lane widget that adds nothing to its abstract lane widget base.
 */
package unnamed;

public class PermanentAutomationLaneWidget extends AbstractLaneWidget
{
   public PermanentAutomationLaneWidget()
   {
   }
}
