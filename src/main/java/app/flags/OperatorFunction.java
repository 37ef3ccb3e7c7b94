package app.flags;

import com.google.android.gms.internal.measurement.d_2;
import eval.EvaluationContext;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of commands of the expression language, applied by name.
 */
public abstract class OperatorFunction
{
    /**
     * The commands this function applies.
     */
    public final List<d_2> operators = new ArrayList<>();

    public abstract EvalValue apply(String name, EvaluationContext context, List<EvalValue> arguments);

    /**
     * Always throws and never returns normally. Use it for names this function does not handle.
     */
    protected final void unsupported(final String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
