package unnamed;

public class PortState extends com.drarovan.ramona.core.Binding
{

   public static PortState createDefault()
   {
      return new PortState();
   }
}
