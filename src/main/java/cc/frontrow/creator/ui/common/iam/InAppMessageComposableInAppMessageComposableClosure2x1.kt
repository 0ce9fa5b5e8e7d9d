package cc.frontrow.creator.ui.common.iam

import cc.frontrow.creator.navigation.InAppMessage2
import kotlinx.coroutines.B_2

/**
 * Effect body that reports one MessageShow for the given message's id each time the effect runs,
 * not on every recomposition.
 */
internal class InAppMessageComposableInAppMessageComposableClosure2x1(
    private val iamAction: (IamUtils) -> Unit,
    private val bottomSheetData: InAppMessage2,
) : suspend (B_2) -> Unit {

    // Reports the message as shown once the effect starts.
    override suspend fun invoke(scope: B_2) {
        iamAction(MessageShow(bottomSheetData.id))
    }
}
