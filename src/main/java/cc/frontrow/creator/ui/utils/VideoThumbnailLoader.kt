package cc.frontrow.creator.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

import logging.AppLogger

class VideoThumbnailLoader(private val context: Context) {

    fun extractPreviewFrame(uri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // frameAtTime with no arguments picks a frame near the start; it returns null if none
            // can be decoded.
            retriever.frameAtTime
        } catch (e: Exception) {
            AppLogger.logger.w("Error retrieving short preview: $e")
            null
        } finally {
            // Release runs on success and on failure, so the retriever never outlives this call.
            retriever.release()
        }
    }

    /**
     * Writes the frame as a JPEG into the app's cache and returns its file Uri, so the frame can be
     * uploaded as the short's thumbnail.
     */
    fun savePreviewFrame(frame: Bitmap): Uri {
        val file = File.createTempFile("short_preview", ".jpg", context.cacheDir)
        file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
