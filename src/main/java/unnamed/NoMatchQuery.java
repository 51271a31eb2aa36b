/*
 * Subclasses supply the kind and the written word through the constructor. createMatcher returns
 * EmptyMatcher's instance whatever the target or profile, and collectReferences adds nothing to
 * the list.
 */
package unnamed;

import com.drarovan.base.io.QueryWriter;

import java.io.IOException;
import java.util.List;

// A query that matches no preset: it has one kind, writes one word and equals only itself.
public abstract class NoMatchQuery extends PresetQuerySource
{
   private final int mKind;
   private final String mWord;

   protected NoMatchQuery(final int kind, final String word)
   {
      mKind = kind;
      mWord = word;
   }

   @Override
   public PresetMatcher createMatcher(final MatchTarget target, final PerfProfile perfProfile)
   {
      return EmptyMatcher.instance();
   }

   @Override
   public int getKind()
   {
      return mKind;
   }

   @Override
   public void writeTo(final QueryWriter writer) throws IOException
   {
      writer.write(mWord);
   }

   @Override
   protected boolean equalsQuery(final PresetQuerySource other)
   {
      // The comparison is by identity, so two queries with equal kind and word still count as
      // different.
      return other == this;
   }

   @Override
   public void collectReferences(final List list)
   {
   }
}
