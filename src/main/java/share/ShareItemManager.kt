/*
 * Takes the Context on each call instead of holding one, so implementations keep no context of
 * their own.
 */
package share

import android.content.Context
import item.ShareableItem

/**
 * Shares a content item through the system share sheet; the screens' view models delegate to it.
 */
interface ShareItemManager {
    fun shareItem(context: Context, item: ShareableItem)
}
