/*
 * Immutable pair of int indexes that can be built only through create, since the constructor is
 * private. Both values come back exactly as they were passed.
 */
package unnamed;

/**
 * An entry routing one pad to another, by pad index.
 */
public final class IndexPair
{
   private final int mFrom;
   private final int mTo;

   private IndexPair(final int from, final int to)
   {
      mFrom = from;
      mTo = to;
   }

   public static IndexPair create(final int from, final int to)
   {
      return new IndexPair(from, to);
   }

   public int getFrom()
   {
      return mFrom;
   }

   public int getTo()
   {
      return mTo;
   }
}
