package unnamed;

public interface ZoneInfo
{

   default com.drarovan.flt.library.metadata.master.SampleMetadata getMetadata()
   {
      return null;
   }

   default Source getSource()
   {
      return null;
   }
}
