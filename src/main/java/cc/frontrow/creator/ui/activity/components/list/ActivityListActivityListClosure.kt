/*
 * A shared item callback that accepts any ActivityContentItem, ignores it and returns Unit.
 */
package cc.frontrow.creator.ui.activity.components.list

import activityitems.ActivityContentItem

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ActivityListActivityListClosure : Lambda<Unit>(1), Function1<ActivityContentItem, Unit> {
    override fun invoke(it: ActivityContentItem) = Unit
}
