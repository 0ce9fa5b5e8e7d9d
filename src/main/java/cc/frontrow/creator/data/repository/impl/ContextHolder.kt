/*
 * Wraps an Android Context in a single immutable holder object.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.Context

class ContextHolder(
    val context: Context
)
