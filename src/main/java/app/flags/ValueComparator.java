/*
 * Orders evaluated values so that undefined values sort after all defined ones and compare equal
 * to each other. Defined values are compared by their string forms. When an evaluator is given,
 * they are compared by the number it returns for the pair, passed through
 * ExpressionUtils.toInteger and cast to int.
 */
package app.flags;

import eval.EvaluationContext;
import expr.ExpressionUtils;
import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator
{
    public final CustomFunction evaluator;
    public final EvaluationContext context;

    public ValueComparator(CustomFunction evaluator, EvaluationContext context)
    {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override
    public final int compare(Object o1, Object o2)
    {
        EvalValue value1 = (EvalValue)o1;
        EvalValue value2 = (EvalValue)o2;
        if (value1 instanceof UndefinedValue) {
            if (value2 instanceof UndefinedValue) {
                return 0;
            }
            return 1;
        } else if (value2 instanceof UndefinedValue) {
            return -1;
        } else {
            if (evaluator == null) {
                // String.compareTo orders by UTF-16 code units, so "10" sorts before "9".
                return value1.asString().compareTo(value2.asString());
            }
            return (int) ExpressionUtils.toInteger(evaluator.invoke(context,
                Arrays.asList(value1, value2)).asDouble().doubleValue());
        }
    }
}
