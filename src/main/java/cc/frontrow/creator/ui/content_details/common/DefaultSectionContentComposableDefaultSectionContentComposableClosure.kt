/*
 * Returns an empty Int flow for any string, so collectors get no values and the argument is
 * ignored.
 */
package cc.frontrow.creator.ui.content_details.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal object DefaultSectionContentComposableDefaultSectionContentComposableClosure : (String) -> Flow<Int> {
    override fun invoke(it: String): Flow<Int> = flowOf<Int>()
}
