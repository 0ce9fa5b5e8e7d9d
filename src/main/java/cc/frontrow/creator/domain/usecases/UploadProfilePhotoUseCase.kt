package cc.frontrow.creator.domain.usecases

import android.content.Context
import android.net.Uri
import cc.frontrow.creator.data.repository.FileUploadRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.util.UploadRequestFactory

/**
 * Use case responsible for uploading profile photos to the user's profile.
 *
 * This class encapsulates the business logic for retrieving a pre-signed upload URL,
 * preparing the file for upload and uploading it.
 */
internal class UploadProfilePhotoUseCase(
    private val userProfileRepository: UserProfileRepositoryImpl,
    private val context: Context,
    private val uploadRepository: FileUploadRepository,
    private val uploadUtil: UploadRequestFactory
) {

    /**
     * Uploads a new profile photo.
     * Requests a profile upload URL, prepares the upload data
     * and passes it to the upload repository.
     *
     * @param uri Local URI of the selected photo.
     */
    suspend fun updateProfileImage(uri: Uri) {
        // Each call requests a fresh upload URL, so a retry after a failed upload starts from a
        // new URL.
        userProfileRepository.loadProfilePhotoUploadUrl().also { url ->
            val uploadData = uploadUtil.createUploadRequest(context, uri, url)
            // Any failure from the URL request or the upload propagates to the caller; nothing
            // here retries.
            uploadRepository.upload(uploadData)
        }
    }
}
