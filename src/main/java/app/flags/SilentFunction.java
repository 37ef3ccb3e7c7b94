/*
 * A custom function registered as "silent"; it ignores its context and arguments and returns
 * itself.
 */
package app.flags;

import eval.EvaluationContext;
import java.util.List;

public final class SilentFunction extends CustomFunction
{
    public SilentFunction(){
       super("silent");
   }

    @Override
    public final EvalValue invoke(EvaluationContext context, List<EvalValue> list) {
        return this;
    }
}
