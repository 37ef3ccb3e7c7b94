/*
 * Implements the AND, NOT and OR operators for expression evaluation with short-circuit behaviour.
 * Each argument is evaluated through the given context only when the result needs it.
 */
package app.flags;

import com.google.android.gms.internal.measurement.d_2;
import eval.EvaluationContext;
import expr.ExpressionUtils;
import java.util.List;

public final class LogicalFunctions extends OperatorFunction {
    public LogicalFunctions() {
        operators.add(d_2.AND);
        operators.add(d_2.NOT);
        operators.add(d_2.OR);
    }

    @Override
    public final EvalValue apply(String name, EvaluationContext context, List<EvalValue> arguments) {
        switch (ExpressionUtils.commandFor(name)) {
            case AND:
                ExpressionUtils.checkArgCount("AND", 2, arguments);
                EvalValue evalValue;
                evalValue = context.evaluate(arguments.get(0));
                // A false first operand is returned as it was evaluated, not wrapped in a new
                // BooleanValue, and the second operand is never evaluated. For example, AND(x, y)
                // with x false yields x itself.
                if (!evalValue.asBoolean()) {
                    return evalValue;
                }
                return context.evaluate(arguments.get(1));
            case NOT:
                ExpressionUtils.checkArgCount("NOT", 1, arguments);
                // NOT is the only case that always builds a fresh BooleanValue.
                return new BooleanValue(!context.evaluate(arguments.get(0)).asBoolean());
            case OR:
                ExpressionUtils.checkArgCount("OR", 2, arguments);
                evalValue = context.evaluate(arguments.get(0));
                // This mirrors AND: a true first operand is returned unchanged and the second
                // operand is skipped.
                if (evalValue.asBoolean()) {
                    return evalValue;
                }
                return context.evaluate(arguments.get(1));
            default:
                unsupported(name);
                throw null;
        }
    }
}
