/*
 * Its single call PUTs a raw body to an absolute URL given per call, so no base path is involved.
 */
package api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Uploads a file body to a pre-signed URL that the backend handed out.
 */
interface FileUploadApi {
    @PUT
    suspend fun upload(
        @Header("Content-Type") contentType: String?,
        @Url url: String,
        @Body body: RequestBody,
    ): Response<Unit>
}
