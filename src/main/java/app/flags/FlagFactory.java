package app.flags;

import android.net.Uri;

import com.google.android.gms.internal.measurement.x0_2;

/**
 * Makes flags whose overrides are read from the content provider at uri (when useProvider is set),
 * each name behind the prefix, if any.
 */
public final class FlagFactory
{
    public final String prefix;
    public final Uri uri;
    public final boolean useProvider;

    /**
     * uri and useProvider are only stored here. Each flag gets this factory to read them through.
     */
    public FlagFactory(final String prefix, final Uri uri, final boolean useProvider) {
        this.prefix = prefix;
        this.uri = uri;
        this.useProvider = useProvider;
    }

    private String fullName(final String name) {
        // The prefix is joined with no separator: prefix "a." and name "b" give "a.b".
        return prefix == null ? name : prefix + name;
    }

    public final x0_2<Boolean> booleanFlag(final String name, final boolean defaultValue) {
        return new x0_2<Boolean>(this, fullName(name), defaultValue) {
            @Override
            public Object a(Object raw) {
                // Only "true" and "false" are values; other text leaves the default in place.
                return "true".equals(raw) ? Boolean.TRUE : "false".equals(raw) ? Boolean.FALSE : null;
            }
        };
    }

    public final LongFlag longFlag(final String name, final long defaultValue) {
        // Uses the same naming as booleanFlag. How the stored text is read is up to LongFlag.
        return new LongFlag(this, fullName(name), defaultValue);
    }
}
