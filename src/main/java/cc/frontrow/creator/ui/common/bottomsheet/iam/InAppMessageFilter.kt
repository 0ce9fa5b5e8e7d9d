/*
 * Entry predicates: isDisplayedFilter keeps DisplayedContent entries, and hasContentFilter keeps
 * entries with non-null content.
 */
package cc.frontrow.creator.ui.common.bottomsheet.iam

import inappmessages.DisplayedContent
import inappmessages.InAppMessageEntry

object InAppMessageFilter {
    val isDisplayedFilter: (InAppMessageEntry) -> Boolean = {
        it.content is DisplayedContent
    }

    val hasContentFilter: (InAppMessageEntry) -> Boolean = {
        it.content != null
    }
}
