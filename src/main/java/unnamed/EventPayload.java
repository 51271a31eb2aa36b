/*
 * A value carrier whose source is null unless an implementer overrides it.
 */
package unnamed;

public interface EventPayload
{
   default Source getSource()
   {
      return null;
   }

   Object getValue();
}
