/*
 * Maps any string key to an empty flow, which completes without ever emitting an Int value.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal object BaseFrontrowContentCardPreviewProviderClosure : (String) -> Flow<Int?> {
    override fun invoke(it: String): Flow<Int?> = emptyFlow()
}
