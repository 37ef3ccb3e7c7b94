/*
 * Turns a raw string value into a Long for a flag; when the text is not a valid long, it logs an
 * error and returns null.
 */
package app.flags;

import android.util.Log;
import com.google.android.gms.internal.measurement.x0_2;
import text.MessageFormatter;

public final class LongFlag extends x0_2
{
    public LongFlag(FlagFactory factory, String name, Long defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public final Object a(Object o) {
        try {
            return Long.parseLong((String) o);
        } catch (NumberFormatException ex) {
            String name = this.c();
            String value = (String) o;

            // The extra capacity of 25 covers the fixed text: 23 characters for the prefix plus 2
            // for the ": " separator.
            Log.e("PhenotypeFlag", MessageFormatter.concat(new StringBuilder(name.length() + 25 + value.length()), "Invalid long value for ", name, ": ", value));
        }

        return null;
    }
}
