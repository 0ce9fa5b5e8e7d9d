/*
 * Declares one suspending call that performs the whole upload.
 */
package cc.frontrow.creator.data.repository

import app.upload.FileUploadData

/**
 * Sends a local file to an upload URL the backend handed out.
 */
interface FileUploadRepository {
    suspend fun upload(uploadData: FileUploadData)
}
