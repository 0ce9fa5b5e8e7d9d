package verification

import android.content.Context
import cc.frontrow.creator.primaryHost

/**
 * Hosts of the channel's app links (the links that the web site hands to the app); a link on either
 * host is opened in the app once its navigation is ready.
 */
object AgeVerificationDialog {
    fun appLinkHost(context: Context): String = primaryHost(context)

    fun alternateAppLinkHost(context: Context): String = "www.${primaryHost(context)}"
}
