/*
 * Opens the private preferences file named after the package plus "_preferences". putLong writes
 * to it in the background through apply().
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

object SharedPrefs {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun putLong(context: Context, key: String, value: Long) {
        getPreferences(context).edit().putLong(key, value).apply()
    }
}
