/*
 * Holds an Android Context as a read-only property to pass around.
 */
package app.mapper

import android.content.Context

class ContextHolder(val context: Context)
