/*
 * Builds a short random id from a random UUID. Its 16 bytes go into a 17-byte buffer, the first
 * byte is masked and tagged, and the Base64 text is cut to 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
    public static final byte versionBits = Byte.parseByte("", 2);
    public static final byte variantMask = Byte.parseByte("", 2);

    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // The unmasked first byte is kept in the spare last slot
        array[0] = (byte) (((array[16] = array[0]) & variantMask) | versionBits);
        // 22 characters carry 22 × 6 = 132 bits, which covers all 128 bits of bytes 0 to 15 plus
        // the top 4 bits of byte 16.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
