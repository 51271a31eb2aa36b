package unnamed;

import com.drarovan.base.io.QueryWriter;

import java.io.IOException;
import java.util.List;

/**
 * The query the library cannot answer; it matches no preset.
 */
public final class UnsupportedQuery extends PresetQuerySource
{
   private static final UnsupportedQuery INSTANCE = new UnsupportedQuery();

   public static UnsupportedQuery instance()
   {
      return INSTANCE;
   }

   @Override
   public PresetMatcher createMatcher(final MatchTarget target, final PerfProfile perfProfile)
   {
      return EmptyMatcher.instance();
   }

   @Override
   public int getKind()
   {
      return 1;
   }

   @Override
   public void writeTo(final QueryWriter writer) throws IOException
   {
      writer.write("unsupported");
   }

   @Override
   protected boolean equalsQuery(final PresetQuerySource other)
   {
      return other == this;
   }

   @Override
   public void collectReferences(final List list)
   {
   }
}
