package app.flags;

import eval.EvaluationContext;
import java.util.List;

/**
 * A named function value: true as a boolean, not a number, and its name as a string.
 */
public abstract class CustomFunction implements EvalValue
{
    public final String name;

    public CustomFunction(final String name) {
        this.name = name;
    }

    public abstract EvalValue invoke(EvaluationContext context, List<EvalValue> arguments);

    @Override
    public boolean asBoolean() {
        // Always true, so a function value passes every condition.
        return true;
    }

    @Override
    public String asString() {
        return name;
    }

    @Override
    public Double asDouble() {
        // NaN, so any arithmetic on a function yields NaN.
        return Double.NaN;
    }
}
