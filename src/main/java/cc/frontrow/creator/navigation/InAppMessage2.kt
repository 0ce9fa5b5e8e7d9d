/*
 * Navigation UI state for an in-app message with an optional title, text, image, trigger id and up
 * to two buttons.
 */
package cc.frontrow.creator.navigation

import cc.frontrow.creator.data.model.iam.InAppMessageType
import java.net.URL

data class InAppMessage2(
    val inAppMessageId: String,
    val title: String?,
    val message: String?,
    val primaryButton: InAppMessageButton?,
    val secondaryButton: InAppMessageButton?,
    val image: URL?,
    val isLandscape: Boolean = false,
    val messageType: InAppMessageType?,
    val triggerId: String? = null,
) : NavigationUiState {
    /**
     * Computed once from the constructor values: true if either button is present, false only when
     * both are null.
     */
    val hasButtons: Boolean = primaryButton != null || secondaryButton != null

    /**
     * The printed name leaves out the 2 suffix and lists every constructor field, but not
     * hasButtons.
     */
    override fun toString(): String {
        return "InAppMessage(inAppMessageId=$inAppMessageId, title=$title, message=$message, primaryButton=$primaryButton, secondaryButton=$secondaryButton, image=$image, isLandscape=$isLandscape, messageType=$messageType, triggerId=$triggerId)"
    }
}
