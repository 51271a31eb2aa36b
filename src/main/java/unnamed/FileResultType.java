/*
 * Holds one shared child type info keyed "file_result"; the private constructor keeps FILE_RESULT
 * the only instance.
 */
package unnamed;

public final class FileResultType extends ChildTypeInfo
{
   public static final FileResultType FILE_RESULT = new FileResultType();

   private FileResultType()
   {
      super("file_result", 0);
   }
}
