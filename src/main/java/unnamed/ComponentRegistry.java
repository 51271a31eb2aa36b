package unnamed;

public class ComponentRegistry extends ChildTypeInfo
{
   public ComponentRegistry(String name, int id)
   {
      super(name, id);
   }

}
