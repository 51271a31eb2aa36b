package unnamed;

import com.drarovan.base.io.QueryWriter;

import java.io.IOException;
import java.util.List;

/**
 * The query no preset matches.
 */
public final class EmptyQuery extends PresetQuerySource
{
   private static final EmptyQuery INSTANCE = new EmptyQuery();

   public static EmptyQuery instance()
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
      return 0;
   }

   @Override
   public void writeTo(final QueryWriter writer) throws IOException
   {
      writer.write("none");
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
