/*
 * Wraps a byte array, required to be non-null, as a DataHolder.
 */
package unnamed;

public class ByteArrayHolder extends DataHolder {
    public final byte[] item;

    public ByteArrayHolder(byte[] item) {
        assert Assertions.check(item != null);
        this.item = item;
    }
}
