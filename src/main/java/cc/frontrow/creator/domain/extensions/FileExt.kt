/*
 * Looks up a File's MIME type from its extension through the platform MimeTypeMap.
 */
package cc.frontrow.creator.domain.extensions

import android.webkit.MimeTypeMap
import java.io.File

val File.mimeType: String?
    get() {
        val extension = extension
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
