package cc.frontrow.creator.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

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
}
