/*
 * Low-level UTF-8 helpers that measure how many bytes a char sequence needs, encode it into a byte
 * array range, validate a byte range through the shared processor and pack incomplete trailing
 * bytes into one int. encodedLength and encodeUtf8 apply the same byte counts per char: 1, 2, 3,
 * or 4 for a surrogate pair. Both reject a lone surrogate with UnpairedSurrogateException.
 */
package app.flags;

public final class Utf8Utils
{
    public static final Utf8Processor processor;

    static {
        processor = new Utf8Processor();
    }

    // Packs the byte before the range and the up to two bytes in it into one state value, or -1 when they are malformed.
    public static int trailingBytesState(final byte[] bytes, final int index, final int limit) {
        // In the signed byte tests below, first <= -12 accepts 0x80..0xF4, and a value <= -65
        // accepts only 0x80..0xBF.
        int first = bytes[index - 1];
        // Only 0, 1 or 2 bytes may remain after index, and any other count raises an
        // AssertionError. Index must be at least 1, because bytes[index - 1] is read.
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte second = bytes[index];
                byte third = bytes[index + 1];
                if (first <= -12 && second <= -65 && third <= -65) {
                    return second << 8 ^ first ^ third << 16;
                }
            } else {
                byte second = bytes[index];
                if (first <= -12 && second <= -65) {
                    return first ^ second << 8;
                }
            }
        } else if (first <= -12) {
            // With no bytes remaining, a first byte of -16 is returned as -16, while a first byte
            // of 65 falls through to -1.
            return first;
        }
        return -1;
    }

    public static boolean isValidUtf8(final byte[] bytes, int offset, final int limit) {
        return processor.partialCodePoint(bytes, offset, limit);
    }

    // Counts the bytes needed to encode the sequence as UTF-8.
    public static int encodedLength(final CharSequence sequence) {
        final int length = sequence.length();
        int extra = 0;
        int index;
        // Skips the ASCII prefix, where each char takes exactly one byte and is already counted in
        // the starting total of length.
        for (index = 0; index < length && sequence.charAt(index) < '\u0080'; ++index) {}
        int utf8Length = length;
        int result;
        while (true) {
            result = utf8Length;
            if (index >= length) {
                break;
            }
            final char c = sequence.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c is above 127. For example, 'é' (233) gives
                // 127 - 233 = -106, whose sign bit yields 1, so it takes 2 bytes in all.
                utf8Length += (127 - c >>> 31);
                ++index;
            }
            else {
                // From the first char at 0x800 or above, the rest of the sequence is counted here,
                // starting again at that char. A three-byte char adds 2, and a surrogate pair adds
                // 2 for both of its chars, which makes 4 bytes together with their base count.
                final int tailLength = sequence.length();
                while (index < tailLength) {
                    final char tail = sequence.charAt(index);
                    if (tail < '\u0800') {
                        extra += (127 - tail >>> 31);
                    }
                    else {
                        extra += 2;
                        if (tail >= '\ud800' && tail <= '\udfff') {
                            // A surrogate whose code point stays below 65536 has no partner, as
                            // with a lone high surrogate at the end; a valid pair skips its low
                            // half.
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new UnpairedSurrogateException(index, tailLength);
                            }
                            ++index;
                        }
                    }
                    ++index;
                }
                // For example, "a€": the prefix ends at index 1 and '€' adds 2, giving 2 + 2 = 4
                // bytes.
                result = utf8Length + extra;
                break;
            }
        }
        // A total smaller than length can only come from int overflow, and adding 2^32 to the
        // wrapped value lets the message report the real count.
        if (result >= length) {
            return result;
        }
        throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ")
                .append(result + 4294967296L).toString());
    }

    // Writes the sequence as UTF-8 from offset on and returns the position after the last written byte.
    public static int encodeUtf8(final CharSequence sequence, final byte[] bytes, final int offset, final int count) {
        final int length = sequence.length();
        final int limit = count + offset;
        int index;
        // The fast path copies ASCII chars one to one until it meets a non-ASCII char or runs out
        // of room. Bytes written here stay in place when the slow path takes over.
        for (index = 0; index < length; index++) {
            final int position = index + offset;
            if (position >= limit) {
                break;
            }
            final char c = sequence.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[position] = (byte) c;
        }
        int position;
        if (index == length) {
            position = offset + length;
        } else {
            position = offset + index;
            for (; index < length; index++) {
                final char c = sequence.charAt(index);
                if (c < '\u0080' && position < limit) {
                    bytes[position++] = (byte) c;
                }
                else if (c < '\u0800' && position <= limit - 2) {
                    // The cast keeps the low 8 bits, so 0x3C0 leaves the 0xC0 lead marker. For
                    // example, 'é' (0xE9) becomes 0xC3 then 0xA9.
                    bytes[position++] = (byte) (c >>> 6 | 0x3C0);
                    bytes[position++] = (byte) (c & 0x3F | 0x80);
                }
                else if ((c >= '\ud800' && c <= '\udfff') || position > limit - 3) {
                    // With at least 4 bytes left, only a valid high-low pair is written, as 4
                    // bytes, and its low half is skipped.
                    if (position <= limit - 4) {
                        final int next = index + 1;
                        if (next != sequence.length()) {
                            final char low = sequence.charAt(next);
                            if (Character.isSurrogatePair(c, low)) {
                                final int codePoint = Character.toCodePoint(c, low);
                                bytes[position++] = (byte) (codePoint >>> 18 | 0xF0);
                                bytes[position++] = (byte) (codePoint >>> 12 & 0x3F | 0x80);
                                bytes[position++] = (byte) (codePoint >>> 6 & 0x3F | 0x80);
                                bytes[position++] = (byte) (codePoint & 0x3F | 0x80);
                                index = next;
                                continue;
                            }
                            index = next;
                        }
                        throw new UnpairedSurrogateException(index - 1, length);
                    }
                    // When out of room, a lone surrogate is still reported as a surrogate error,
                    // and any other char leads to ArrayIndexOutOfBoundsException naming the char
                    // and position.
                    if (c >= '\ud800' && c <= '\udfff') {
                        final int next = index + 1;
                        if (next == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(next))) {
                            throw new UnpairedSurrogateException(index, length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ")
                            .append(c).append(" at index ").append(position).toString());
                }
                else {
                    // Three-byte form: the low 8 bits of 0x1E0 give the 0xE0 marker. For example,
                    // '€' (0x20AC) becomes 0xE2 0x82 0xAC.
                    bytes[position++] = (byte) (c >>> 12 | 0x1E0);
                    bytes[position++] = (byte) (c >>> 6 & 0x3F | 0x80);
                    bytes[position++] = (byte) (c & 0x3F | 0x80);
                }
            }
        }
        return position;
    }
}
