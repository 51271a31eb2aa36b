/*
 * Exercises the preset and file formats the library uses. A VST3 preset is written to a native
 * memory block as a 16-byte header, its metadata text and the plugin state, then read back by a
 * reader and a loader; a wrong id, an overlong length or a block too small throws IOException.
 * Further tests check that file types are found by extension and how the file metadata reader
 * handles a file, a folder and a missing file. The last test covers a pooled byte stream buffer
 * that spreads its bytes over fixed-size blocks and frees them on release.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.io.StreamUtil;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.device.DeviceData;
import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.flt.library.metadata.master.MetadataNode;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FormatsTest
{
    @Test
    void aPluginPresetIsWrittenToNativeMemoryAndReadBack() throws IOException
    {
        Vst3PresetFormat format = Vst3PresetFormat.getInstance();
        byte[] state = {1, 2, 3, 4, 5};
        NativeMemoryBlock block = new NativeMemoryBlock(64);
        // The writer takes the state from its target and the metadata from the node's device, and
        // returns how many bytes of the block it used.
        int used = format.createWriter(new TargetImpl(format, state), block).write(new MetadataNode(new DeviceData("dev-7")));

        byte[] metadata = "device_id=dev-7\n".getBytes(StandardCharsets.UTF_8);
        // 16 header bytes, then the 16 bytes of "device_id=dev-7\n", then 5 state bytes: 37 in
        // all.
        assertEquals(16 + metadata.length + state.length, used);
        byte[] header = new byte[16];
        block.read(0, header, 0, 16);
        assertEquals("vs3p", new String(header, 0, 4, StandardCharsets.US_ASCII));
        // Byte 7 carries the metadata length (16) and byte 15 the state length (5); both fit in
        // that single byte here.
        assertEquals(metadata.length, header[7]);
        assertEquals(state.length, header[15]);

        // A reader hands back only the metadata section, while a loader puts the state section
        // into its target.
        assertArrayEquals(metadata, format.createReader(new TargetImpl(format, null), block).readMetadata());
        TargetImpl loaded = new TargetImpl(format, null);
        format.createLoader(loaded, block).load();
        assertArrayEquals(state, loaded.getState());
        assertEquals(FormatType.VST3, format.getFormatType());
    }

    @Test
    void aMalformedPresetIsRefused()
    {
        Vst3PresetFormat format = Vst3PresetFormat.getInstance();
        byte[] bytes = new byte[32];
        // A RIFF id where the preset id belongs; the reader names the id it found in its message.
        bytes[0] = 'R';
        bytes[1] = 'I';
        bytes[2] = 'F';
        bytes[3] = 'F';
        IOException wrongId = assertThrows(IOException.class, () -> format.createReader(new TargetImpl(format, null), new NativeMemoryBlock(bytes)).readState());
        assertTrue(wrongId.getMessage().contains("RIFF"));

        byte[] tooLong = new byte[20];
        System.arraycopy("vs3p".getBytes(StandardCharsets.US_ASCII), 0, tooLong, 0, 4);
        // The id is right, but byte 15 claims 100 state bytes in a 20-byte block, so reading the
        // state throws.
        tooLong[15] = 100;
        assertThrows(IOException.class, () -> format.createReader(new TargetImpl(format, null), new NativeMemoryBlock(tooLong)).readState());

        // 40 state bytes plus a 16-byte header cannot fit in a 32-byte block, so the write throws
        // IOException.
        assertThrows(IOException.class, () -> format.createWriter(new TargetImpl(format, new byte[40]), new NativeMemoryBlock(32)).write(new MetadataNode(new DeviceData("x"))));
    }

    @Test
    void theLibraryKnowsPresetFilesByTheirExtension()
    {
        // The extension is matched without regard to case, and the folder part of the name does
        // not get in the way.
        assertSame(UhePresetFormat.getInstance(), LibraryFileTypes.forFileName("Bass/Warm Lead.H2P"));
        assertSame(RemoteControlsFileType.getInstance(), LibraryFileTypes.forFileName("synth.bwremotecontrols"));
        // A name with no known extension gives null instead of throwing.
        assertNull(LibraryFileTypes.forFileName("notes.txt"));

        // Names, aliases and tags come back as lists in the order shown.
        assertEquals(List.of("u-he-preset", "u-he", "u-he Preset"), UhePresetFormat.getInstance().getNames());
        assertEquals(List.of("h2p", "u-he", "uhe"), UhePresetFormat.getInstance().getAliases());
        assertEquals(List.of("device_preset", "preset", "remote", "controls"), RemoteControlsFileType.getInstance().getTags());
    }

    @Test
    void fileMetadataIsReadFromReadableFilesOnly(@TempDir Path folder) throws Exception
    {
        File file = folder.resolve("Pad.h2p").toFile();
        // Only the name and the size are checked, so 1234 zero bytes are enough content.
        Files.write(file.toPath(), new byte[1234]);
        FileMetadataReader reader = FileMetadataReader.getInstance();
        FileEntry entry = new FileEntry(new ReadableFile(file), false);

        assertTrue(reader.canRead(entry));
        MasterMetadata metadata = (MasterMetadata) reader.readFileMetadata(entry);
        assertEquals("Pad.h2p", metadata.getFileName());
        assertEquals(1234, metadata.getFileSize());

        // A folder, passed with the flag true, is not readable.
        assertFalse(reader.canRead(new FileEntry(new ReadableFile(folder.toFile()), true)));
        FileEntry missing = new FileEntry(new ReadableFile(new File(folder.toFile(), "gone.h2p")), false);
        // A file that does not exist makes readMetadata throw CouldNotReadMetadataException, with
        // the IOException underneath as its cause.
        assertInstanceOf(IOException.class, assertThrows(CouldNotReadMetadataException.class, () -> reader.readMetadata(missing)).getCause());
    }

    @Test
    void aByteStreamBufferSpansBlocksAndWritesItsLengthFirst() throws IOException
    {
        // Blocks of 4 bytes, so the ten bytes written below take three blocks: 4 + 4 + 2.
        MemoryBufferPool pool = new MemoryBufferPool(4);
        MemoryBuffer buffer = pool.createBuffer();
        byte[] data = "ten bytes!".getBytes(StandardCharsets.US_ASCII);
        try (OutputStream out = buffer.openOutputStream())
        {
            out.write(data);
        }
        try (InputStream in = buffer.openInputStream())
        {
            assertArrayEquals(data, in.readAllBytes());
        }
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // writeTo puts the byte count first, then the ten data bytes.
        buffer.writeTo(copy, new byte[3]);
        InputStream written = new ByteArrayInputStream(copy.toByteArray());
        // The count is read back as a long, 10, and what follows it is the data itself.
        assertEquals(10, StreamUtil.readLong(written));
        assertArrayEquals(data, written.readAllBytes());

        List<NativeMemoryBlock> blocks = ((ByteStreamBuffer) buffer).blocks;
        assertEquals(3, blocks.size());
        // The blocks are copied out first because release empties the live list.
        List<NativeMemoryBlock> held = Arrays.asList(blocks.toArray(new NativeMemoryBlock[0]));
        buffer.release();
        // Release frees every block it held and leaves the list empty.
        assertTrue(held.stream().allMatch(NativeMemoryBlock::isFreed));
        assertTrue(blocks.isEmpty());
        // A released buffer is empty: reading it gives nothing, and it can be written again.
        try (InputStream in = buffer.openInputStream())
        {
            assertEquals(-1, in.read());
        }
        try (OutputStream out = buffer.openOutputStream())
        {
            out.write(data, 0, 3);
        }
        try (InputStream in = buffer.openInputStream())
        {
            assertArrayEquals(Arrays.copyOf(data, 3), in.readAllBytes());
        }
    }
}
