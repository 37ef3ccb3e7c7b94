package app.flags;

/**
 * A value of the expression language, read as a boolean, a string or a number.
 */
public interface EvalValue
{
    boolean asBoolean();

    String asString();

    /**
     * Boxed, but the implementations shown return NaN rather than null.
     */
    Double asDouble();
}
