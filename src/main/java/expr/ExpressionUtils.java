package expr;

import app.flags.EvalValue;
import com.google.android.gms.internal.measurement.d_2;
import java.util.List;

public final class ExpressionUtils
{
    /**
     * The command of that name; IllegalArgumentException for a name that is none.
     */
    public static d_2 commandFor(final String name) {
        // Enum valueOf is exact and case-sensitive. A null name throws NullPointerException
        // instead.
        return d_2.valueOf(name);
    }

    public static void checkArgCount(final String name, final int count, final List<EvalValue> arguments) {
        // The count must match exactly. Extra arguments fail just like missing ones.
        if (arguments.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + arguments.size());
        }
    }

    /**
     * Drops the fraction toward zero; NaN gives 0, and zero and the infinities stay as they are.
     */
    public static double toInteger(final double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        // -0.0 comes back as is, keeping its sign.
        if (Double.isInfinite(value) || value == 0) {
            return value;
        }
        // Truncates toward zero: 2.7 gives 2, and -2.7 gives -2, not -3 as floor would.
        return Math.signum(value) * Math.floor(Math.abs(value));
    }
}
