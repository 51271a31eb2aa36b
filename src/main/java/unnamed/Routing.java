package unnamed;

import com.drarovan.ramona.core.Binding;

public class Routing extends Binding
{
   public static final Routing NORMAL = new Routing();
   public static final Routing DIRECT = new Routing();
}
