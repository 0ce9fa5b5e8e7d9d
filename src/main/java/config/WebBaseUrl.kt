package config

import android.content.Context
import cc.frontrow.creator.primaryDomain

/** The channel's web address (scheme and primary host), under which its terms and privacy pages are. */
fun webBaseUrl(context: Context): String = primaryDomain(context)
