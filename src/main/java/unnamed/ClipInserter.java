/*
 * Forwards an insert to the clip content, passing the host and owner through unchanged.
 */
package unnamed;

public class ClipInserter
{
   public static void insert(DeviceHost2 deviceHost2, ClipContent clipContent, ClipOwner clipOwner)
   {
      clipContent.insertInto(deviceHost2, clipOwner);
   }
}
