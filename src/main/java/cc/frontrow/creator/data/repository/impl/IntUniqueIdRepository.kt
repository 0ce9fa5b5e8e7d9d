/*
 * Hands out per-key integer IDs from a counter kept in SharedPreferences.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.SharedPreferences

import cc.frontrow.creator.data.repository.UniqueIdRepository

class IntUniqueIdRepository(private val sharedPrefs: SharedPreferences) :
    UniqueIdRepository<Int> {
    override fun generateUniqueId(key: String): Int {
        // With no stored value, the default -1 makes the first ID 0, then 1, 2 and so on.
        val newUsedId = sharedPrefs.getInt(key, -1) + 1
        sharedPrefs.edit().putInt(key, newUsedId).apply()
        return newUsedId
    }
}
