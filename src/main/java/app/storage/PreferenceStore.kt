/*
 * Implements KeyValueStore over Android SharedPreferences, opening the named file in private mode
 * on every call. Reads return the stored value or a fallback, and writes go through apply, which
 * updates memory at once and saves in the background without reporting failure.
 */
package app.storage

import android.content.Context

class PreferenceStore(
    private val context: Context
) : KeyValueStore {

    override fun readBoolean(
        file: String,
        keyEntry: String,
        default: Boolean
    ) = context
        .getSharedPreferences(file, Context.MODE_PRIVATE)
        .getBoolean(keyEntry, default)

    override fun writeBoolean(
        file: String,
        keyEntry: String,
        value: Boolean
    ) = context
        .getSharedPreferences(file, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(keyEntry, value)
        .apply()

    /**
     * Returns null when the key is missing.
     */
    override fun readString(
        file: String,
        keyEntry: String
    ) = context
        .getSharedPreferences(file, Context.MODE_PRIVATE)
        .getString(keyEntry, null)

    /**
     * A missing key and a null result both come back as an empty string.
     */
    override fun readStringOrNullAsEmpty(
        file: String,
        keyEntry: String
    ) = context
        .getSharedPreferences(file, Context.MODE_PRIVATE)
        .getString(keyEntry, "") ?: ""

    /**
     * Passing null as value removes the key.
     */
    override fun writeString(
        file: String,
        keyEntry: String,
        value: String?
    ) = context
        .getSharedPreferences(file, Context.MODE_PRIVATE)
        .edit()
        .putString(keyEntry, value)
        .apply()
}
