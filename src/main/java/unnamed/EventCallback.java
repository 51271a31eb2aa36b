package unnamed;

public interface EventCallback
{
   ClipObject getClip();
}
