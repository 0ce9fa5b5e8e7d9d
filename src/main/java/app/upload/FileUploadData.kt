/*
 * Bundles the target URL, an optional content type and an OkHttp request body for one file upload.
 */
package app.upload

import java.net.URL
import okhttp3.MediaType
import okhttp3.RequestBody

data class FileUploadData(
    val uploadUrl: URL,
    val contentType: MediaType?,
    val body: RequestBody
)
