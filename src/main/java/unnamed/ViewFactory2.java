package unnamed;

public final class ViewFactory2 extends ChildTypeInfo
{
   public static final ViewFactory2 INSTANCE = new ViewFactory2();

   private ViewFactory2()
   {
      super("view_factory_2", 0);
   }
}
