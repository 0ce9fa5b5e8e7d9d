package cc.frontrow.creator.domain.usecases

import android.content.Context
import android.net.Uri
import app.upload.model.UploadVideoResult
import cc.frontrow.creator.data.repository.FileUploadRepository
import cc.frontrow.creator.data.util.UploadRequestFactory

/**
 * UseCase responsible for handling file upload operations.
 */
class UploadUseCase(
    private val context: Context,
    private val uploadRepository: FileUploadRepository,
    private val uploadUtil: UploadRequestFactory
) {
    /**
     * Uploads the thumbnail, then the video when there is a local one, to the URLs of [uploadUrls].
     */
    suspend operator fun invoke(thumbnailUri: Uri, uploadUrls: UploadVideoResult, videoUri: Uri?) {
        uploadRepository.upload(uploadUtil.createUploadRequest(context, thumbnailUri, uploadUrls.uploadThumbnailUrl))
        if (videoUri != null) {
            uploadRepository.upload(uploadUtil.createUploadRequest(context, videoUri, uploadUrls.uploadVideoUrl))
        }
    }
}
