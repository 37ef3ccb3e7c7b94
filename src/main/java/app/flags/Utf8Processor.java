package app.flags;

public final class Utf8Processor
{
    /**
     * Whether bytes[from, to) is well-formed UTF-8: no stray continuation byte, no overlong form,
     * no surrogate, nothing above U+10FFFF and no sequence cut off at the end.
     */
    public final boolean partialCodePoint(final byte[] bytes, int from, final int to) {
        while (from < to) {
            final int lead = bytes[from++] & 0xFF;
            if (lead < 0x80) {
                continue;
            }
            // Leads 0x80 to 0xC1 are continuations or overlong two-byte forms, and 0xF5 up starts
            // nothing. count is the number of continuation bytes.
            final int count = lead < 0xC2 ? -1 : lead < 0xE0 ? 1 : lead < 0xF0 ? 2 : lead < 0xF5 ? 3 : -1;
            if (count < 0 || to - from < count) {
                return false;
            }
            final int second = bytes[from] & 0xFF;
            // E0 and F0 need a higher second byte to rule out overlong forms. ED stops at 9F to
            // exclude surrogates, and F4 at 8F to stay within U+10FFFF.
            final int low = lead == 0xE0 ? 0xA0 : lead == 0xF0 ? 0x90 : 0x80;
            final int high = lead == 0xED ? 0x9F : lead == 0xF4 ? 0x8F : 0xBF;
            if (second < low || second > high) {
                return false;
            }
            for (int i = 1; i < count; i++) {
                if ((bytes[from + i] & 0xC0) != 0x80) {
                    return false;
                }
            }
            from += count;
        }
        return true;
    }
}
