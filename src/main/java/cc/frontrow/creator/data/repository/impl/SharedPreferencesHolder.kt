/*
 * Wraps a SharedPreferences instance in a single internal holder type.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.SharedPreferences

internal class SharedPreferencesHolder(
    val sharedPrefs: SharedPreferences
)
