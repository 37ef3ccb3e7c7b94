/*
 * The value of something that is not defined: false, the text "undefined", and NaN as a number.
 */
package app.flags;

public final class UndefinedValue implements EvalValue
{
    @Override
    public boolean asBoolean() {
        return false;
    }

    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public Double asDouble() {
        return Double.NaN;
    }
}
