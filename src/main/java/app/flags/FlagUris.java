package app.flags;

import android.net.Uri;

public final class FlagUris
{
    /**
     * The flag content provider's address for one package's flags.
     */
    public static Uri contentUri(final String packageName) {
        // Uri.encode escapes reserved characters, so the package name stays one path segment.
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
