/*
 * Holds a title and an optional URL for one button of an in-app message.
 */
package cc.frontrow.creator.navigation

import java.net.URL

data class InAppMessageButton(
    val buttonUrl: URL?,
    val buttonTitle: String
) {
    /**
     * The title hash times 31, plus the URL hash, where a null URL counts as 0.
     */
    override fun hashCode(): Int {
        return buttonTitle.hashCode() * 31 + (buttonUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "InAppMessageButton(buttonTitle=$buttonTitle, buttonUrl=$buttonUrl)"
    }
}
