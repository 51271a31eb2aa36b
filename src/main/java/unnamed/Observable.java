/*
 * Every method defaults to a no-op or null, so implementers override only what they support.
 */
package unnamed;

/**
 * An object whose settings can be watched.
 */
public interface Observable extends ValueMarker, ContextOwner
{
   /**
    * Interface fields are implicitly static final, so this one descriptor, named
    * "hidden_file_info" with id 0, is shared by all implementers.
    */
   ChildTypeInfo HIDDEN_FILE_INFO = new ChildTypeInfo("hidden_file_info", 0);
   default void refresh()
   {
   }
   default Object getVolume()
   {
      return null;
   }
   default ObservableParameter getPanParameter()
   {
      return null;
   }
   default void beginEdit()
   {
   }
   default void endEdit()
   {
   }
}
