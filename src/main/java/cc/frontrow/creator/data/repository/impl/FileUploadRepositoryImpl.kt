/*
 * Uploads FileUploadData on the IO dispatcher by handing the data and this repository to
 * FileUploadRepositoryImplUploadClosure2, and suspends until that work finishes.
 */
package cc.frontrow.creator.data.repository.impl

import api.FileUploadApi
import cc.frontrow.creator.data.repository.FileUploadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.upload.FileUploadData

class FileUploadRepositoryImpl(
    internal val api: FileUploadApi,
) : FileUploadRepository {

    override suspend fun upload(uploadData: FileUploadData) {
        withContext(Dispatchers.IO, FileUploadRepositoryImplUploadClosure2(uploadData, this))
    }
}
