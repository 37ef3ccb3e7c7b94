/*
 * Stores integers in a private preferences file named "my_app". saveInt logs the write when a
 * Timber tree is planted, then stores the value with apply.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

import timber.log.Timber

class PrefsStore(context: Context) {
    var prefs: SharedPreferences = context.getSharedPreferences(MY_APP, Context.MODE_PRIVATE)

    /**
     * A missing key reads as 0.
     */
    fun loadInt(key: String): Int = prefs.getInt(key, 0)

    fun saveInt(
        key: String,
        value: Int
    ) {
        if (Timber.treeCount() > 0) Timber.d(null as Throwable?, "save $value to $key")
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putInt(key, value)
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply()
    }

    companion object {
        private const val MY_APP = "my_app"
    }
}
