/*
 * Builds upload data for a local uri. It works out a MIME type, turns that into an OkHttp media
 * type and pairs it with a body read through the content resolver.
 */
package cc.frontrow.creator.data.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.net.URL
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.upload.FileUploadData

object UploadRequestFactory {
    /**
     * Create an [FileUploadData] given a local file uri and an upload destination
     */
    fun createUploadRequest(
        context: Context,
        localUri: Uri,
        uploadUrl: URL,
    ): FileUploadData {
        // Content uris get their type from the resolver. Any other scheme falls back to the
        // lowercased extension of the uri string, so ".../clip.MP4" looks up "mp4".
        val fileType: String? = if (ContentResolver.SCHEME_CONTENT == localUri.scheme) {
            context.contentResolver.getType(localUri)
        } else {
            val uriString = localUri.toString()
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriString).lowercase(Locale.getDefault()))
        }
        // An unknown or unparsable type leaves mediaType null, and that null is passed on to the
        // body and the upload data.
        val mediaType = fileType?.toMediaTypeOrNull()
        val uriRequestBody = UriRequestBody(mediaType, context.contentResolver, localUri)
        return FileUploadData(uploadUrl, mediaType, uriRequestBody)
    }
}
