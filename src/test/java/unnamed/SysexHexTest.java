/*
 * Checks SysexHex's two-way conversion between hex text and bytes, its refusal of an odd digit
 * count, and how it maps an index onto the range 0 to 1.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SysexHexTest
{
    @Test
    void hexTextToBytesAndBack() throws SysexException
    {
        // Spaces and mixed case are accepted on input.
        byte[] bytes = SysexHex.fromHex("F0 00 2f 7F f7");
        assertArrayEquals(new byte[] {(byte) 0xF0, 0x00, 0x2F, 0x7F, (byte) 0xF7}, bytes);
        // Output is lowercase with no separators, so it is not the same text that went in.
        assertEquals("f0002f7ff7", SysexHex.toHex(bytes));
    }

    @Test
    void oddLengthThrows()
    {
        // "F0 0" holds three hex digits, which cannot make whole bytes.
        assertThrows(SysexException.class, () -> SysexHex.fromHex("F0 0"));
    }

    @Test
    void indexMapsOntoUnitRange()
    {
        assertEquals(0f, SysexHex.indexToValue(1));
        // These points fit (index − 1) / 126: 64 gives 63 / 126 = 0.5, and 127 gives 1; index 0
        // also gives 0.
        assertEquals(0.5f, SysexHex.indexToValue(64), 1e-6f);
        assertEquals(1f, SysexHex.indexToValue(127), 1e-6f);
        assertEquals(0f, SysexHex.indexToValue(0));
    }
}
