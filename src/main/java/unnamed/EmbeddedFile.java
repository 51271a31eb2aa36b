/*
 * Stored file that carries its data as a byte array and fans out file and path change notices.
 * create runs initialize, then complete, then checks validity; initialize derives the display name
 * from the path, keeps the data and registers the first listener. Each notice is posted to the
 * event queue and then delivered to a snapshot of the listener list taken under the list's lock.
 * Enabling or disabling the file registers or unregisters it with its parent folder, and
 * ensureHelper starts a FileHelper once.
 */
package unnamed;

import com.drarovan.flt.document.file.FileListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EmbeddedFile extends StoredFile
{
    /**
     * Guarded by its own monitor; every read or write of the list synchronizes on it.
     */
    private final List files;
    private FileHelper helper;
    private byte[] data;
    
    public static EmbeddedFile create(final String s, final int n, final String path, final FileListener listener, final byte[] data) {
        final EmbeddedFile embeddedFile = new EmbeddedFile();
        embeddedFile.initialize(s, n, path, listener, data);
        embeddedFile.complete();
        assert AssertionHelper.check(embeddedFile.isValid());
        return embeddedFile;
    }
    
    protected EmbeddedFile() {
        super();
        this.files = new ArrayList();
    }
    
    protected final void initialize(final String s, final int n, final String path, final FileListener listener, final byte[] data) {
        // Take the part after the last '/' or, failing that, the last '\'.
        final int lastIndex = path.lastIndexOf(47);
        String fileName;
        // For example "lib/kick.wav" gives "kick.wav", "C:\x\y.wav" gives "y.wav", a path with no
        // separator is used whole, and in "a\b/c\d" the slash wins, giving "c\d".
        if (lastIndex != -1) {
            fileName = path.substring(lastIndex + 1);
        }
        else {
            final int lastIndex2 = path.lastIndexOf(92);
            if (lastIndex2 != -1) {
                fileName = path.substring(lastIndex2 + 1);
            }
            else {
                fileName = path;
            }
        }
        this.init(s, n, path, fileName);
        this.data = data;
        this.addFile(listener);
    }
    
    public byte[] getData() {
        return this.data;
    }
    
    public void ensureHelper() {
        assert AssertionHelper.check(this.isAccessible());
        // Runs only once: after the helper exists later calls do nothing, and the file is enabled
        // only on that first call.
        if (this.helper == null) {
            this.helper = new FileHelper(this);
            this.helper.start();
            this.setEnabled(true);
        }
    }
    
    public FileContainer getParentFolder() {
        return (FileContainer)this.getParent();
    }
    
    @Override
    protected void onStateChanged(final boolean b) {
        super.onStateChanged(b);
        // isEnabled is read after the base handling, and the parent must be a FileContainer, since
        // getParentFolder casts it and it is called on directly.
        if (this.isEnabled()) {
            this.getParentFolder().register(this);
        }
        else {
            this.getParentFolder().unregister(this);
        }
    }
    
    void onFileChanged(final File file) {
        // The event is posted before listeners are called, and listeners run on the calling
        // thread.
        this.getEventQueue().post(new FileChangedEvent(this));
        final FileListener[] array;
        synchronized (this.files) {
            // Copying under the lock and calling outside it means listeners run without the lock
            // held, and a listener added during delivery first hears the next notice.
            array = (FileListener[])this.files.toArray(new FileListener[this.files.size()]);
        }
        for (final FileListener listener : array) {
            listener.fileChanged(file);
        }
    }
    
    void onPathChanged(final String s) {
        this.getEventQueue().post(new PathChangedEvent(this));
        final FileListener[] array;
        synchronized (this.files) {
            array = (FileListener[])this.files.toArray(new FileListener[this.files.size()]);
        }
        for (final FileListener listener : array) {
            listener.pathChanged(s);
        }
    }
    
    protected void addFile(final FileListener listener) {
        assert AssertionHelper.check(listener != null);
        synchronized (this.files) {
            // With assertions off, a duplicate listener is added again and then hears each notice
            // twice.
            assert AssertionHelper.check(!this.files.contains(listener));
            this.files.add(listener);
        }
    }
}
