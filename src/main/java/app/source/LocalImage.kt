/*
 * Content tier holding a local image Uri, compared by value.
 */
package app.source

import android.net.Uri

data class LocalImage(val uri: Uri) : ContentTier()
