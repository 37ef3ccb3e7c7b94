// Stand-in for the measurement library's obfuscated flag: a named value with a default, which the
// flag content provider of its factory may override.
package com.google.android.gms.internal.measurement;

import android.app.ActivityThread;
import android.content.Context;
import android.database.Cursor;

import app.flags.FlagFactory;

public abstract class x0_2<T> {
    public final FlagFactory factory;
    public final String name;
    public final T defaultValue;

    public x0_2(FlagFactory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Parses a raw override; null when it is not a value of this flag's type. */
    public abstract Object a(Object raw);

    /** The override that the factory's content provider holds for this name, else the default. */
    @SuppressWarnings("unchecked")
    public T b() {
        Context context = ActivityThread.currentApplication();
        if (context != null && factory.useProvider) {
            try (Cursor cursor = context.getContentResolver().query(factory.uri, new String[] {"key", "value"}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    if (c().equals(cursor.getString(0))) {
                        Object value = a(cursor.getString(1));
                        if (value != null) {
                            return (T) value;
                        }
                    }
                }
            }
        }
        return defaultValue;
    }

    public String c() {
        return name;
    }
}
