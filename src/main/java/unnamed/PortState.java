package unnamed;

public class PortState extends com.drarovan.ramona.core.Binding
{

   public static <T> T createDefault()
   {
      return null;
   }
}
