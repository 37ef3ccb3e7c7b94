package text;

public final class MessageFormatter
{
    /**
     * Appends the parts to sb in order and returns the whole text.
     */
    public static String concat(final StringBuilder sb, final String... parts) {
        // sb keeps what it already held, so the result starts with that text.
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
