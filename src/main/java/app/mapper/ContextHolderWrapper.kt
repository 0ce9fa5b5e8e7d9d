/*
 * Wraps an Android Context in a read-only property for passing along.
 */
package app.mapper

import android.content.Context

class ContextHolderWrapper(val context: Context)
