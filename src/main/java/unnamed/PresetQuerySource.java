/*
 * Base of preset queries. Subclasses supply the kind, the query text, the comparison, the
 * references and the matchers; this class builds equality, hashing and toString from them. Two
 * queries are equal only when their kinds match and equalsQuery agrees. The hash is the kind
 * alone, so equal queries always hash alike. toString renders the query text.
 */
package unnamed;

import com.drarovan.base.io.QueryWriter;

import java.io.IOException;
import java.util.List;

/**
 * A query of the presets the library holds: it makes matchers for targets and writes itself as
 * query text.
 */
public abstract class PresetQuerySource
{
   protected PresetQuerySource()
   {
   }

   public abstract PresetMatcher createMatcher(MatchTarget target, PerfProfile perfProfile);

   public abstract int getKind();

   public abstract void writeTo(QueryWriter writer) throws IOException;

   protected abstract boolean equalsQuery(PresetQuerySource other);

   public abstract void collectReferences(List list);

   /**
    * A value goes into the query text quoted, with quotes and backslashes escaped.
    */
   protected void writeValue(final String value, final QueryWriter writer) throws IOException
   {
      // Backslashes are doubled before quotes are escaped, so the backslash added before a quote
      // is not doubled again; the value say "hi" is written as "say \"hi\"".
      writer.write("\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
   }

   @Override
   public boolean equals(final Object other)
   {
      return other instanceof PresetQuerySource && ((PresetQuerySource) other).getKind() == getKind() && equalsQuery((PresetQuerySource) other);
   }

   @Override
   public int hashCode()
   {
      return getKind();
   }

   @Override
   public String toString()
   {
      final QueryWriter writer = new QueryWriter();
      try
      {
         writeTo(writer);
      }
      catch (final IOException e)
      {
         throw new IllegalStateException(e);
      }
      return writer.toString();
   }
}
