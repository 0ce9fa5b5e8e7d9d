package cc.frontrow.creator.domain.usecases

import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl
import shorts.CreateShortInput
import shorts.EditShortInput
import shorts.ShortEditInput
import media.ContainerId
import media.ContentTier
import media.UriContainerId

class EditOrCreateShortVideoUseCase(
    private val repository: CreateShortRepositoryImpl,
    private val uploadVideoUseCase: UploadVideoUseCase,
) {
    suspend operator fun invoke(
        videoPreview: ContentTier,
        container: ContainerId,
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
                    // For an edit, the URLs come from retryUploadShort, not from editShort, so the
                    // edit is saved before new upload targets are fetched.
                    repository.retryUploadShort(input.shortId)
                }
            }
        // Only a Uri-backed container has a local file; others upload the preview alone.
        val localVideo =
            (container as? UriContainerId)?.uri
        uploadVideoUseCase.invoke(videoPreview, uploadUrls, localVideo)
    }
}
