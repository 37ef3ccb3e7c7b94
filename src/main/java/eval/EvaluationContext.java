package eval;

import app.flags.EvalValue;

/**
 * Evaluates an argument of a function call in the scope of the running expression; the
 * interpreter hands it in.
 */
public interface EvaluationContext
{
    EvalValue evaluate(EvalValue value);
}
