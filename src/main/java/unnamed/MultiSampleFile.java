/*
 * Library file of package content type MULTI_SAMPLES, built through create, which runs initialize,
 * complete and a validity check; initialize runs the base init and then setup. It registers itself
 * with the shared ContentRegistry under the default target and produces MultiSampleSource nodes
 * from itself.
 */
package unnamed;

import com.drarovan.flt.packaging.core.PackageContentType;
import java.io.File;

public class MultiSampleFile extends LibraryFile
{
    public static MultiSampleFile create(final String s, final File file, final LibraryNode libraryNode) {
        final MultiSampleFile multiSampleFile = new MultiSampleFile();
        multiSampleFile.initialize(s, file, libraryNode);
        multiSampleFile.complete();
        assert AssertionSupport.check(multiSampleFile.isValid());
        return multiSampleFile;
    }
    
    protected MultiSampleFile() {
        super();
    }
    
    protected final void initialize(final String s, final File file, final LibraryNode libraryNode) {
        super.init(s, file, libraryNode);
        this.setup();
    }
    
    @Override
    protected void registerContent() {
        this.register(ContentRegistry.getInstance(), ContentTarget.DEFAULT);
    }
    
    @Override
    public PackageContentType getContentType() {
        return PackageContentType.MULTI_SAMPLES;
    }
    
    public MultiSampleSource createFor(final ContentTarget to) {
        // The target argument is ignored: the source always comes from this file.
        return MultiSampleSource.create(this);
    }
    
    public MultiSampleFile fromLibraryNode(final LibraryNode libraryNode) {
        // Uses only the given node, not this file: the node must report isMultiSample and supplies
        // its own file.
        assert AssertionSupport.check(libraryNode.isMultiSample());
        return libraryNode.getMultiSampleFile();
    }
    
    @Override
    public ParameterChannel resolve(final LibraryNode libraryNode) {
        return this.fromLibraryNode(libraryNode);
    }
    
    @Override
    public SourceNode createSource(final ContentTarget to) {
        return this.createFor(to);
    }
}
