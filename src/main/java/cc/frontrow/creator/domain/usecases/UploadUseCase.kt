package cc.frontrow.creator.domain.usecases

import android.content.Context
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
}
