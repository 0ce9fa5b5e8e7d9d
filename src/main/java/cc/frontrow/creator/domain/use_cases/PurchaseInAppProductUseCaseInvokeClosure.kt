/*
 * Runs an in-app product purchase as a suspend function object whose coroutine scope argument goes
 * unused. It casts the use case's billing repository to BillingRepositoryImpl and starts that
 * repository's billing flow for the product on the given activity.
 */
package cc.frontrow.creator.domain.use_cases

import android.widget.Toast

import androidx.activity.ComponentActivity

import cc.frontrow.creator.data.billing.BillingRepositoryImpl

import kotlinx.coroutines.CoroutineScope

import logging.LogManager

/* Launches the billing flow; on failure logs and shows the failure message. */
internal class PurchaseInAppProductUseCaseInvokeClosure(
    private val useCase: PurchaseInAppProductUseCase,
    private val productId: String,
    private val activity: ComponentActivity,
    private val failureMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any Exception, including a ClassCastException when the repository is another
        // implementation, ends here instead of reaching the caller.
        try {
            (useCase.billingRepository as BillingRepositoryImpl)
                .launchBillingFlow(
                    productId,
                    activity
                )
        } catch (e: Exception) {
            LogManager.e("${e.printStackTrace()}")
            // The activity serves as the toast's context.
            Toast.makeText(
                activity,
                failureMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
