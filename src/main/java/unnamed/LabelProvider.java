/*
 * getLabel returns null content for every value unless an implementer overrides it.
 */
package unnamed;

public interface LabelProvider
{
   default DisplayContent getLabel(Object value)
   {
      return null;
   }

}
