/*
 * The parameter a drag edits, with begin and end calls around each edit of a value.
 */
package unnamed;

// The parameter a value drag edits.
public interface DragParameter
{
   Object getAdapter(Class type);

   Object getSettings();

   void beginEdit(ValueHandle value);

   void endEdit(ValueHandle value);
}
