/*
 * Collects render results in insertion order; getParts gives a read-only view that still reflects
 * later adds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeResult implements RenderResult
{
   private final List<RenderResult> mParts = new ArrayList<>();

   public void add(final RenderResult part)
   {
      mParts.add(part);
   }

   public List<RenderResult> getParts()
   {
      return Collections.unmodifiableList(mParts);
   }
}
