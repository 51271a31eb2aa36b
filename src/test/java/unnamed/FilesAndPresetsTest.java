/*
 * Checks embedded files, file-backed resources with their usage count, the save collector,
 * combined preset queries and preset node paths. Small nested doubles stand in for hosts,
 * wrappers, presets, a fixed query and a node tree. Nodes are linked through setParent, and the
 * resource reaches its releaser through the wrapper's parent Host.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.io.QueryWriter;
import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.file.FileListener;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class FilesAndPresetsTest
{
    @Test
    void anEmbeddedFileKeepsItsBytesAndNameAndPutsThemOnDisk() throws Exception
    {
        List<String> heard = new ArrayList<>();
        FileListener listener = new FileListener()
        {
            @Override
            public void fileChanged(File file) { heard.add("file " + file.getName()); }

            @Override
            public void pathChanged(String path) { heard.add("path"); }
        };
        byte[] data = {7, 8, 9};
        // The name is what follows the last '/', and the last backslash splits it only when there
        // is no '/': "Samples\Kits/kick.wav" gives kick.wav, "a/b\c.bin" gives b\c.bin.
        EmbeddedFile file = EmbeddedFile.create("sample-1", 3, "Samples\\Kits/kick.wav", listener, data);
        assertEquals("kick.wav", file.getName());
        // The byte array is held as given, not copied.
        assertSame(data, file.getData());
        FileContainer folder = new FileContainer();
        file.setParent(null, folder);

        // A second ensureHelper adds nothing: the path and then the file are heard once, the
        // folder registers the file once, and the queue holds the two events in that order.
        file.ensureHelper();
        file.ensureHelper();
        assertEquals(List.of("path", "file kick.wav"), heard);
        assertEquals(List.of(file), folder.getRegistered());
        List<Object> events = file.getEventQueue().takeAll();
        assertInstanceOf(PathChangedEvent.class, events.get(0));
        assertInstanceOf(FileChangedEvent.class, events.get(1));

        file.setEnabled(false);
        // Disabling takes the file out of its folder's registry.
        assertTrue(folder.getRegistered().isEmpty());
        assertEquals("b.wav", EmbeddedFile.create("s", 0, "dir\\b.wav", listener, data).getName());
        assertEquals("b\\c.bin", EmbeddedFile.create("s", 0, "a/b\\c.bin", listener, data).getName());
    }

    static class Host extends TreeNode implements DeviceHost2, ResourceReleaser
    {
        final List<FileBackedResource> released = new ArrayList<>();

        /**
         * Collects released resources, so the test can see when the last retain has been let go.
         */
        @Override
        public void releaseResource(FileBackedResource resource)
        {
            released.add(resource);
        }
    }

    static class Wrapper extends TreeNode implements EditableFileResource, com.drarovan.flt.document.core.iface.ResourceData
    {
    }

    static class SampleResource extends FileBackedResource
    {
        SampleResource(String fileName, String relativePath)
        {
            setFilePaths(fileName, relativePath);
        }
    }

    @Test
    void aFileBackedResourceIsReleasedWhenItsLastUserLetsGo()
    {
        Host host = new Host();
        SampleResource resource = new SampleResource("kick.wav", "Samples");
        // The file is the relative path joined with the file name; with both empty there is no
        // reference at all.
        assertEquals(new File("Samples", "kick.wav"), resource.getFile());
        assertEquals(new File("Samples", "kick.wav"), resource.getFileReference().getFile());
        assertNull(new SampleResource("", "").getFileReference());
        assertEquals(0, resource.getUsageCount());

        Wrapper wrapper = new Wrapper();
        wrapper.setParent(null, host);
        // The wrapper is attached and bound before any retain, and its parent Host is where the
        // resource gets released.
        resource.attach((AttachContext)null, wrapper);
        resource.bind(wrapper);
        assertSame(wrapper, resource.getData());
        assertDoesNotThrow(resource::checkInvariants);
        resource.retain();
        resource.retain();
        resource.release();
        assertTrue(host.released.isEmpty());
        resource.release();
        // Two retains need two releases: only the second reaches the host, and a third release
        // fails the usage check with an AssertionError.
        assertEquals(List.of(resource), host.released);
        assertThrows(AssertionError.class, resource::release);
    }

    @Test
    void theSaveCollectorTakesTheSecondaryFileOnlyWhenPackaged()
    {
        ParamEntity entity = new ParamEntity();
        entity.setFiles(new File("song.wav"), new File("song.peaks"));
        SaveFileCollector collector = new SaveFileCollector(entity);
        // With the first flag set only the primary file is collected; with the second flag set the
        // secondary file is added too.
        assertEquals(List.of(new File("song.wav")), collector.collectFiles(true, false));
        assertEquals(List.of(new File("song.wav"), new File("song.peaks")), collector.collectFiles(false, true));
    }

    record Preset(UUID uuid, String id, String secondaryId) implements PresetInfo
    {
        @Override public UUID getUuid() { return uuid; }

        @Override public String getId() { return id; }

        @Override public String getSecondaryId() { return secondaryId; }
    }

    static class Target implements IdMatchTarget, SecondaryIdMatchTarget
    {
        @Override public String getId(Object item) { return ((Preset) item).id(); }

        @Override public String getSecondaryId(Object item) { return ((Preset) item).secondaryId(); }
    }

    @Test
    void combinedPresetQueriesMatchWhatTheLookupsFound() throws Exception
    {
        Preset lead = new Preset(UUID.randomUUID(), "lead", "synth");
        Preset pad = new Preset(UUID.randomUUID(), "pad", null);
        Preset other = new Preset(UUID.randomUUID(), "other", "keys");
        int[] lookups = {0};
        // The lookup counts its runs and always yields lead and pad, so matchers built on it
        // accept only what those two carry.
        PresetLookup found = (source, collector) -> { lookups[0]++; collector.collect(lead); collector.collect(pad); };
        PresetQuerySource base = EmptyQuery.instance();
        // An empty or unsupported base makes create return that base itself, ignoring the lookups.
        assertSame(base, CombinedPresetSource.create(found, found, base));
        base = UnsupportedQuery.instance();
        assertSame(base, CombinedPresetSource.create(found, found, base));

        PresetQuerySource query = CombinedPresetSource.create(found, found, new FixedQuery("drums"));
        PresetMatcher byUuid = query.createMatcher((UuidMatchTarget) item -> ((Preset) item).uuid(), null);
        assertTrue(byUuid.matches(lead));
        assertFalse(byUuid.matches(other));
        PresetMatcher byIds = query.createMatcher(new Target(), null);
        assertTrue(byIds.matches(pad));
        // Id matching also accepts a preset whose secondary id alone, "synth", equals one that was
        // found.
        assertTrue(byIds.matches(new Preset(null, "x", "synth")));
        assertFalse(byIds.matches(other));
        query.createMatcher(new Target(), null);
        assertEquals(3, lookups[0], "each kind of result is collected once");
        // toString writes the field name, EQUALS and the base query's own writeTo output in
        // quotes.
        assertEquals("presets_for_device_query EQUALS \"fixed drums\"", query.toString());
        // Equality follows the base query, so a combined source without lookups equals one with
        // them, yet without lookups it matches nothing.
        assertEquals(query, CombinedPresetSource.create(null, null, new FixedQuery("drums")));
        assertSame(EmptyMatcher.instance(), CombinedPresetSource.create(null, null, new FixedQuery("drums")).createMatcher(new Target(), null));
    }

    /**
     * Query whose equality compares only its name and which writes "fixed" followed by that name.
     */
    static class FixedQuery extends PresetQuerySource
    {
        final String name;

        FixedQuery(String name) { this.name = name; }

        @Override public PresetMatcher createMatcher(MatchTarget target, PerfProfile perfProfile) { return EmptyMatcher.instance(); }

        @Override public int getKind() { return 9; }

        @Override public void writeTo(QueryWriter writer) throws java.io.IOException { writer.write("fixed " + name); }

        @Override protected boolean equalsQuery(PresetQuerySource other) { return name.equals(((FixedQuery) other).name); }

        @Override public void collectReferences(List list) { }
    }

    /**
     * Tree node keyed by id whose children keep insertion order; it counts as a folder only while
     * it has children.
     */
    static class Node extends TreeNode implements PresetNodeTree
    {
        final String id;
        final Map<String, DocumentNode> children = new LinkedHashMap<>();

        Node(String id) { this.id = id; }

        Node add(Node child) { children.put(child.id, child); child.setParent(null, this); return this; }

        @Override public String getId() { return id; }

        /**
         * Walks parent links upward, so a node is never its own descendant.
         */
        @Override public boolean isDescendantOf(DocumentNode ancestor)
        {
            for (com.drarovan.ramona.core.Binding p = getParent(); p != null; p = p.getParent())
                if (p == ancestor)
                    return true;
            return false;
        }

        @Override public DocumentNode getChild(String childId) { return children.get(childId); }

        @Override public boolean isFolder() { return !children.isEmpty(); }

        @Override public DirectoryType getDirectoryType() { return null; }

        @Override public void setChildren(List list) { }

        @Override public FolderRef getFolderRef() { return null; }

        @Override public NamespaceSeparator getNamespaceSeparator() { return null; }
    }

    /**
     * Marks a node as a namespace, which pathOf follows with ':' instead of '/'.
     */
    static class Namespace extends Node implements NamespaceSeparator
    {
        Namespace(String id) { super(id); }
    }

    @Test
    void presetNodePathsResolveBackToTheirNodes() throws Exception
    {
        Node root = new Node("root");
        Node lib = new Namespace("lib");
        Node bass = new Node("bass");
        Node x = new Node("x");
        root.add(lib.add(bass.add(x)));

        // lib is a Namespace, so ':' follows it; bass is a plain node, so '/' follows it.
        assertEquals("lib:bass/x", root.pathOf(x));
        assertSame(x, root.findNodeByPath("lib:bass/x"));
        // findNode accepts the separators swapped and checks the found node's class; x is not a
        // Namespace, so the next lookup yields null.
        assertSame(x, root.findNode("lib/bass:x", Node.class));
        assertNull(root.findNode("lib:bass/x", Namespace.class));
        assertNull(root.findNodeByPath("lib:none/x"));
    }
}
