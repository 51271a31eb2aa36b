package unnamed;

public class ZoomWidget extends AbstractZoomWidget
{
   public ZoomWidget()
   {
   }
}
