/*
 * Callback that is handed a FileBackedResource to release.
 */
package unnamed;

public interface ResourceReleaser
{
   void releaseResource(FileBackedResource resource);
}
