/*
 * Wraps a one-time product purchase as a suspending function of a coroutine scope, so it can serve
 * as a coroutine body. Any exception from the billing call is printed, logged and shown as a short
 * toast with the given message.
 */
package cc.frontrow.creator.domain.usecases

import android.widget.Toast
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

internal class PurchaseInAppProductUseCaseInvokeClosure(
    private val useCase: PurchaseInAppProductUseCase,
    private val productId: String,
    private val activity: ComponentActivity,
    private val failureMessage: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            useCase.billingRepository.purchaseOneTimeProduct(productId, activity)
        } catch (e: Exception) {
            e.printStackTrace().also {
                AppLogger.logger.log("Failure attempting to purchase one time product ${it}")
            }
            // The activity that started the purchase is also the toast's context.
            Toast.makeText(activity, failureMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
