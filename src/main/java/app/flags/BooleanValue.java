/*
 * Wraps a boolean as an expression value. It reads as "true" or "false", and as 1.0 or 0.0 when
 * taken as a number.
 */
package app.flags;

public final class BooleanValue implements EvalValue
{
    public final boolean value;

    public BooleanValue(final boolean value) {
        this.value = value;
    }

    @Override
    public boolean asBoolean() {
        return value;
    }

    @Override
    public String asString() {
        return Boolean.toString(value);
    }

    @Override
    public Double asDouble() {
        return value ? 1.0 : 0.0;
    }
}
