package navigation;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class ActivityStarter {
    /** Starts cls with each pair as an extra: its first is the name, its second the value. */
    public static void start(Activity activity, Class<?> cls, Pair<String, ? extends Serializable>... extras) {
        Intent intent = new Intent(activity, cls);
        for (Pair<String, ? extends Serializable> extra : extras) {
            // Each value goes in through the Serializable overload; a repeated name keeps only the
            // last value.
            intent.putExtra(extra.getFirst(), extra.getSecond());
        }
        activity.startActivity(intent);
    }
}
