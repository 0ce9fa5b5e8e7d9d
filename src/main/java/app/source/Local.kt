/*
 * Container id for a local Uri, rendered as the Uri's text.
 */
package app.source

import android.net.Uri

data class Local(val uri: Uri) : ContainerId() {
    override fun toUriString(): String = uri.toString()
}
