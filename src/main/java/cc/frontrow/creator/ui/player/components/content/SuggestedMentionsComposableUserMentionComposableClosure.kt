/*
 * A shared singleton callback that accepts a SuggestedUserMention and ignores it, so invoking it
 * changes nothing.
 */
package cc.frontrow.creator.ui.player.components.content

import cc.frontrow.creator.data.model.comment.SuggestedUserMention
import kotlin.jvm.internal.Lambda

internal object SuggestedMentionsComposableUserMentionComposableClosure : Lambda<Unit>(1), Function1<SuggestedUserMention, Unit> {
    override fun invoke(it: SuggestedUserMention) {
    }
}
