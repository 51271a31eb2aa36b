/*
 * Converts sysex bytes to and from hex text and maps a 0–127 index onto 0.0–1.0.
 */
package unnamed;

public class SysexHex {
	public static byte[] fromHex(String str) throws SysexException {
		// Spaces are removed and letters uppercased, so "f0 7e" parses like "F07E" into two bytes;
		// an odd digit count throws.
		String s = str.replace(" ", "").toUpperCase();
		if((s.length() & 1) != 0) {
			throw new SysexException("Invalid sysex string");
		}
		int len = s.length() / 2;
		byte[] bytes = new byte[s.length() / 2];
		for(int pos = 0; pos < len; pos++) {
			int start = pos * 2;
			int end = start + 2;
			bytes[pos] = Integer.valueOf(s.substring(start, end), 16).byteValue();
		}
		return bytes;
	}

	public static String toHex(byte[] sysex) {
		StringBuilder buff = new StringBuilder();
		byte[] bytes = sysex;
		byte[] data = bytes;
		int count = bytes.length;
		for(int i = 0; i < count; ++i) {
			byte b = data[i];
			// Masking with 15 keeps a negative byte to two lowercase digits, so -16 gives "f0".
			buff.append(Integer.toHexString(b >> 4 & 15));
			buff.append(Integer.toHexString(b & 15));
		}
		return buff.toString();
	}

	public static float indexToValue(int index) {
		assert Preconditions.check(index >= 0 && index < 128);
		// Indexes 0 and 1 both give 0.0 after clamping, and 127 gives about 1.0.
		float normalised = (float) (index - 1) * 0.0079365079F;
		return MathUtil.clamp(normalised, 0.0F, 1.0F);
	}

	public static float defaultScale = 0.78740156F;
	public static int defaultOffset = 0;
}
