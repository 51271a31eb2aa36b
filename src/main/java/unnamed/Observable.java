package unnamed;

/**
 * An object whose settings can be watched.
 */
public interface Observable
{
   ChildTypeInfo HIDDEN_FILE_INFO = new ChildTypeInfo("hidden_file_info", 0);
}
