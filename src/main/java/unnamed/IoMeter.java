/*
 * create makes a new meter and stores the given levels object under its "levels" attribute.
 */
package unnamed;

public class IoMeter extends ToolbarWidget
{
   public static IoMeter create(Object levels)
   {
      final IoMeter meter = new IoMeter();
      meter.setAttribute("levels", levels);
      return meter;
   }

}
