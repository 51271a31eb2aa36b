/*
 * A NoMatchQuery built with 1 and the name unsupported; instance() returns one shared object,
 * though the public constructor can still make others.
 */
package unnamed;

/**
 * The query the library cannot answer; it matches no preset.
 */
public final class UnsupportedQuery extends NoMatchQuery
{
   private static final UnsupportedQuery INSTANCE = new UnsupportedQuery();

   public static UnsupportedQuery instance()
   {
      return INSTANCE;
   }

   public UnsupportedQuery()
   {
      super(1, "unsupported");
   }
}
