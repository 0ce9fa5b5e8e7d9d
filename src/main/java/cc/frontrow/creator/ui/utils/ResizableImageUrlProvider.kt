/*
 * Rewrites image URLs to request a width variant by appending the width as a final path segment.
 * Callers give a width in pixels, in dp, or as the full or half screen width. bestFit snaps that
 * width up to the nearest ImageWidth entry before calling width. Screen sizes come from the system
 * Resources' display metrics. Null or empty URLs are passed back unchanged.
 */
package cc.frontrow.creator.ui.utils

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.compose.ui.unit.Dp

object ResizableImageUrlProvider {
    private fun getDisplayMetrics(): DisplayMetrics {
        return Resources.getSystem().displayMetrics
    }

    fun width(imageUrl: String?, width: ImageWidth): String? {
        // Null gives null. Any other string, even an empty one, gets "/" and the width appended.
        return if (imageUrl != null) "$imageUrl/${width.width}" else null
    }

    fun bestFit(imageUrl: String?, desiredWidthPx: Int): String? {
        // Null and empty URLs are returned unchanged, so no width segment is added to a missing
        // image.
        return if (imageUrl.isNullOrEmpty()) {
            imageUrl
        } else {
            width(imageUrl, nearestBiggerImageWidth(desiredWidthPx))
        }
    }

    fun bestFit(imageUrl: String?, desiredWidthDp: Dp): String? {
        return if (imageUrl.isNullOrEmpty()) {
            imageUrl
        } else {
            bestFit(imageUrl, desiredWidthDp.toPx())
        }
    }

    fun screenWidth(imageUrl: String?): String? {
        val screenWidth = getDisplayMetrics().widthPixels
        return bestFit(imageUrl, screenWidth)
    }

    fun halfScreenWidth(imageUrl: String?): String? {
        val halfScreenWidth = getDisplayMetrics().widthPixels / 2
        return bestFit(imageUrl, halfScreenWidth)
    }

    fun screenWidthNoPadding(imageUrl: String?, horizontalPadding: Dp): String? {
        // Padding is removed from both sides. For example, a 1080 px screen with 16 dp padding at
        // density 2.625 loses 42 px per side, leaving 996 px.
        val screenWidth = getDisplayMetrics().widthPixels - (horizontalPadding.toPx() * 2)
        return bestFit(imageUrl, screenWidth)
    }

    private fun Dp.toPx() =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.value, getDisplayMetrics()).toInt()

    // Smallest available width not below the desired one, clamped to the available range.
    private fun nearestBiggerImageWidth(desiredWidthPx: Int): ImageWidth {
        // The first and last entries are treated as the smallest and largest widths, so ImageWidth
        // must be declared in ascending width order for the search to pick the nearest bigger one.
        val widthEntries = ImageWidth.values()
        return when {
            desiredWidthPx <= widthEntries.first().width -> widthEntries.first()
            desiredWidthPx >= widthEntries.last().width -> widthEntries.last()
            else -> widthEntries.firstOrNull { widthFromEnum ->
                widthFromEnum.width >= desiredWidthPx
            } ?: widthEntries.last()
        }
    }
}
