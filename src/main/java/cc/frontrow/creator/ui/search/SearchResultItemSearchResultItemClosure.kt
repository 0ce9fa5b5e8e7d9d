/*
 * One shared Function0 instance whose invoke does nothing when called.
 */
package cc.frontrow.creator.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object SearchResultItemSearchResultItemClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
