package unnamed;

public final class SearchStateFactory extends ChildTypeInfo
{
   public static final SearchStateFactory INSTANCE = new SearchStateFactory();

   private SearchStateFactory()
   {
      super("search_state_factory", 0);
   }
}
