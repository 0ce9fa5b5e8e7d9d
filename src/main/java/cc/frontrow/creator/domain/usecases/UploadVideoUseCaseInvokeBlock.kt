/*
 * Uploads a short's preview image and, when present, its local video file to the two URLs in the
 * upload result. Both uploads run concurrently inside one coroutine scope, which returns once both
 * finish. The preview comes from a URI, from a bitmap compressed to JPEG in memory, or is absent,
 * in which case no image upload happens.
 */
package cc.frontrow.creator.domain.usecases

import android.graphics.Bitmap
import android.net.Uri
import app.upload.FileUploadData
import cc.frontrow.creator.data.util.UploadRequestFactory
import shorts.ShortUploadUrls
import media.BitmapContentTier
import media.ContentTier
import media.EmptyContentTier
import media.UriContentTier
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

internal suspend fun UploadVideoUseCase.invoke(
    videoPreview: ContentTier,
    uploadVideoResult: ShortUploadUrls,
    localVideo: Uri?,
) = coroutineScope {
    val imageUpload = async {
        val imageUploadUrl = uploadVideoResult.imageUploadUrl
        val imageUploadDataItem =
            when (videoPreview) {
                is UriContentTier -> {
                    UploadRequestFactory.createUploadRequest(context, videoPreview.uri, imageUploadUrl)
                }

                is BitmapContentTier -> {
                    // A null bitmap yields no request, so the image upload is skipped as for an
                    // empty tier.
                    videoPreview.bitmap?.let { bitmap ->
                        FileUploadData(
                            imageUploadUrl,
                            "image/jpeg".toMediaType(),
                            ByteArrayOutputStream().let { stream ->
                                bitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    stream
                                )
                                // The whole JPEG, at quality 100, is held in memory as one byte
                                // array.
                                stream.toByteArray().toRequestBody("image/jpeg".toMediaType())
                            },
                        )
                    }
                }

                is EmptyContentTier -> null
            }
        imageUploadDataItem?.let {
            uploadRepository.upload(it)
        }
    }
    val videoUpload = async {
        // Without a local video this block does nothing and yields null.
        localVideo?.let { uri ->
            val fileUploadData =
                UploadRequestFactory.createUploadRequest(context, uri, uploadVideoResult.videoUploadUrl)
            uploadRepository.upload(fileUploadData)
        }
    }
    // If either upload throws, coroutineScope cancels the other and rethrows.
    awaitAll(imageUpload, videoUpload)
}
