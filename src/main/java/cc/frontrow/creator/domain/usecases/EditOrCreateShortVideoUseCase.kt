package cc.frontrow.creator.domain.usecases

import android.net.Uri
import app.upload.model.CreateShortInput
import app.upload.model.EditShortInput
import app.upload.model.ShortEditInput
import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl

class EditOrCreateShortVideoUseCase(
    private val repository: CreateShortRepositoryImpl,
    private val uploadVideoUseCase: UploadUseCase,
) {
    suspend operator fun invoke(
        videoPreview: Uri,
        localVideo: Uri?,
        input: ShortEditInput,
    ) {
        // Both branches must produce the upload URLs used below.
        val uploadUrls =
            when (input) {
                is CreateShortInput -> {
                    repository.createShort(input)
                }

                is EditShortInput -> {
                    repository.editShort(input)
                    // A short whose video and thumbnail are both already on the server has nothing to upload.
                    if (localVideo == null && videoPreview.scheme in setOf("http", "https")) return
                    // For an edit, the URLs come from retryUploadShort, not from editShort, so the
                    // edit is saved before new upload targets are fetched.
                    repository.retryUploadShort(input.contentId)
                }
            }
        // Without a local video file only the preview is uploaded.
        uploadVideoUseCase.invoke(videoPreview, uploadUrls, localVideo)
    }
}
