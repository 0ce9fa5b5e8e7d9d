/*
 * Two sealed types that let the editor tell local picks from uploaded media. The Uri variants
 * point to content on the device, the URL variants to the server, and FramePreview holds a bitmap.
 */
package media

import android.graphics.Bitmap
import android.net.Uri
import java.net.URL

/**
 * The video of a short in the editor: a file picked on the device, or the uploaded video of a
 * short being edited.
 */
sealed interface VideoLink

data class VideoUri(val uri: Uri) : VideoLink

data class VideoUrl(val url: URL) : VideoLink

/**
 * The preview image of a short in the editor: a frame taken from the picked video, an image picked
 * on the device, or the uploaded thumbnail of a short being edited.
 */
sealed interface Preview

data class FramePreview(val frame: Bitmap?) : Preview

data class PreviewUri(val uri: Uri) : Preview

data class PreviewUrl(val url: URL) : Preview
