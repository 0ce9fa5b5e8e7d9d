package cc.frontrow.creator.ui.settings.purchases.screens.history

/**
 * Triggers [PurchaseHistoryViewModel.loadHistory] on the given view model.
 */
internal class PurchaseHistoryScreenPurchaseHistoryScreenClosure2x1x1x1(
    private val viewModel: PurchaseHistoryViewModel,
) : () -> Unit {
    /**
     * Same as calling loadHistory directly. Each invocation starts a new load.
     */
    override fun invoke() = viewModel.loadHistory()
}
