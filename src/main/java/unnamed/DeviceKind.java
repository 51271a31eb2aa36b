package unnamed;

public interface DeviceKind
{

   static Iterable<DeviceKind> values()
   {
      return null;
   }

   static final DeviceKind NOTE_DETECTOR = null;

   default int getIndex()
   {
      return 0;
   }

   static DeviceKind fromIndex(final int index)
   {
      return null;
   }
}
