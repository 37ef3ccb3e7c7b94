/*
 * The message gives the position and the input length, e.g. "Unpaired surrogate at index 3 of 5".
 */
package app.flags;

public final class UnpairedSurrogateException extends IllegalArgumentException
{
    public UnpairedSurrogateException(final int index, final int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
