/*
 * One shared query built with 0 and "none" is handed out by instance(), though the public
 * constructor can still make others.
 */
package unnamed;

/**
 * The query no preset matches.
 */
public final class EmptyQuery extends NoMatchQuery
{
   private static final EmptyQuery INSTANCE = new EmptyQuery();

   public static EmptyQuery instance()
   {
      return INSTANCE;
   }

   public EmptyQuery()
   {
      super(0, "none");
   }
}
