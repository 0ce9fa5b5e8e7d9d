/*
 * Holds an Android Context together with a nullable cached string value.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.Context

internal class AppContextHolder(
    val context: Context
) {

    internal var cachedValue: String? = null
}
