package unnamed;

// Clip content a paste inserts.
public interface ClipContent
{
   // Puts the content into the document, for the clip owner when there is one.
   void insertInto(DeviceHost2 host, ClipOwner owner);
}
