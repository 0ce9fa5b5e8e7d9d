/*
 * Replaces or clears the user's profile photo. With a Uri, it fetches an upload URL from the
 * repository, copies the picked content into a temporary file in the app cache, and PUTs that file
 * to the URL. With null, it asks the repository to clear the profile image. Every temporary copy's
 * name contains one shared prefix, so clearTmpPhotoCache can find and delete earlier copies before
 * a new one is written.
 */
package cc.frontrow.creator.domain.use_cases

import android.content.Context
import android.net.Uri
import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.model.exception.NetworkException
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.domain.extensions.asRequestBody
import cc.frontrow.creator.domain.extensions.mimeType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class UploadProfilePhotoUseCase(
  private val userProfileRepository: UserProfileRepository,
  private val context: Context,
) {

  /**
   * Returns the cached file's path after a successful upload, or null when the image was cleared.
   * Repository, I/O and HTTP failures are not caught here and reach the caller as exceptions.
   */
  suspend operator fun invoke(uri: Uri?): String? {
    clearTmpPhotoCache()
    return if (uri != null) {
      updateProfileImage(uri)
    } else {
      userProfileRepository.updateProfile(clearProfileImage = true)
      null
    }
  }

  private suspend fun updateProfileImage(imageUri: Uri): String {
    val uploadUrl = userProfileRepository.loadProfilePhotoUploadUrl()
    clearTmpPhotoCache()
    val file = saveToCache(imageUri)
    uploadPhoto(file, uploadUrl)
    return file.path
  }

  private fun clearTmpPhotoCache() {
    context.cacheDir
      .listFiles()
      ?.forEach { file -> if (file.name.contains(TMP_PROFILE_IMAGE_NAME)) file.delete() }
  }

  private fun saveToCache(uri: Uri): File {
    val type = context.contentResolver.getType(uri)
    if (type != null) {
      // The extension is the part of the MIME type after the last slash, so image/jpeg gives
      // tmp_profile_image.jpeg.
      val fileExt = type.split("/").last()
      val outputFile = File(context.cacheDir, "$TMP_PROFILE_IMAGE_NAME.$fileExt")
      context.contentResolver.openInputStream(uri)?.use { input ->
        FileOutputStream(outputFile).use { output ->
          val buffer = ByteArray(SAVE_TO_CACHE_BUFFER)
          var read = 0
          // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only the
          // bytes actually read each time.
          while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
          }
          output.flush()
        }
      } ?: throw IllegalStateException("Can`t open file input stream: $uri")

      return outputFile
    }

    throw IllegalStateException("Cant get URI type: $uri")
  }

  private fun uploadPhoto(file: File, uploadUrl: String) {
    try {
      val fileType = file.mimeType?.toMediaTypeOrNull()
      val body = FileInputStream(file).asRequestBody(fileType)
      val request = Request.Builder().url(uploadUrl).put(body).build()
      val response = OkHttpClient().newCall(request).execute()
      if (!response.isSuccessful) {
        throw HttpException(response.code)
      }
    } catch (e: ConnectException) {
      throw NetworkException()
    } catch (e: UnknownHostException) {
      throw NetworkException()
    }
  }
}

private const val TMP_PROFILE_IMAGE_NAME = "tmp_profile_image"

private const val SAVE_TO_CACHE_BUFFER = 4096
