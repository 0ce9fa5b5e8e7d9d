/*
 * Parcelable deep-link payload naming the content to open, with optional container, position and
 * language.
 */
package cc.frontrow.creator.ui.details

import android.os.Parcelable
import cc.frontrow.creator.data.model.page.ContentType
import app.deeplink.DeepLink
import kotlinx.parcelize.Parcelize

/**
 * instanceId defaults to the creation time in milliseconds, so otherwise identical payloads
 * created at different moments are unequal.
 */
@Parcelize
data class ContentDetailsData(
    val contentId: String,
    val contentType: ContentType,
    val containerId: String? = null,
    val position: Int? = null,
    val language: String? = null,
    val instanceId: Long = System.currentTimeMillis()
) : DeepLink, Parcelable
