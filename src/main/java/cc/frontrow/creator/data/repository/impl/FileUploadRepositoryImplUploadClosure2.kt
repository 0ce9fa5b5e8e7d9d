/*
 * Suspend callback that sends one file upload through the repository's api and turns failures into
 * app exceptions. A response that is not successful is logged and raised as HttpException with its
 * status code, and connection and DNS failures become NetworkException.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.model.exception.NetworkException
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import app.upload.FileUploadData
import java.net.ConnectException
import java.net.UnknownHostException

class FileUploadRepositoryImplUploadClosure2(
    private val data: FileUploadData,
    private val repository: FileUploadRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AppLogger.i("Trying to upload the file with content type: ${data.contentType}")
            val response = repository.api.upload(data.contentType?.toString(), data.uploadUrl.toString(), data.body)
            if (response.isSuccessful) {
                AppLogger.i("File uploaded successfully")
            } else {
                val responseCode = response.code()
                AppLogger.e("Failed to upload the file. HTTP code: $responseCode")
                // HttpException is not caught by the handlers below, so it reaches the caller as
                // is.
                throw HttpException(responseCode)
            }
        } catch (e: ConnectException) {
            AppLogger.e("Failed to upload the file", e)
            throw NetworkException()
        } catch (e: UnknownHostException) {
            AppLogger.e("Failed to upload the file", e)
            throw NetworkException()
        }
    }
}
