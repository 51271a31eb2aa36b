/*
 * Keeps named styles in a HashMap: putting a name again replaces its style, and looking up an
 * unknown name returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The styles canvas items look up by name.
 */
public class ShapeTheme
{
   private final Map<String, Object> mStyles = new HashMap<>();

   public void put(final String name, final Object style)
   {
      mStyles.put(name, style);
   }

   public Object lookup(final String name)
   {
      return mStyles.get(name);
   }
}
