package links

import android.content.Context
import cc.frontrow.creator.primaryDomain

/** The channel's web address that links to its pages start with. */
fun getBaseUrl(context: Context): String = primaryDomain(context)
