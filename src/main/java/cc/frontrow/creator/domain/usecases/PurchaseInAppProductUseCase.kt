package cc.frontrow.creator.domain.usecases

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import kotlinx.coroutines.launch

/**
 * Use case responsible for handling in-app product purchases through Google Play Billing.
 * This class acts as an abstraction layer between the UI and the billing repository.
 */
class PurchaseInAppProductUseCase(
    val billingRepository: GooglePlayBillingRepository
) {

    /**
     * Initiates purchase flow for the specified product ID in the activity's lifecycle scope.
     *
     * @param activity The activity whose lifecycle scope runs the purchase
     * @param productId The unique identifier of the product to purchase
     * @param failureMessage Message to display when purchase attempt fails
     */
    operator fun invoke(
        activity: ComponentActivity,
        productId: String,
        failureMessage: String
    ) {
        // Tied to the activity lifecycle, so the purchase coroutine is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch(
            block = PurchaseInAppProductUseCaseInvokeClosure(this, productId, activity, failureMessage)
        )
    }
}
