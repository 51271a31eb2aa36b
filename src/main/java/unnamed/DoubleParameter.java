package unnamed;

public class DoubleParameter
{
   public DoubleParameter(String name, int value, MeterPanelItemWidget meterPanelItemWidget, double value2, int value3, Object object, Object object2)
   {
   }

}
