package unnamed;

/**
 * An edit the document performed; the last one can be changed in place.
 */
public interface Selection
{
   void apply() throws EditException;

   void revert();
}
