package cc.frontrow.creator.ui.settings.membership_purchases.componets

// Default no-op handler for show-more clicks.
internal object BenefitsContainerBenefitsContainerClosure : (Boolean) -> Unit {
    /**
     * Ignores the flag, so a caller that passes no handler still gets a valid toggle callback.
     */
    override fun invoke(showAll: Boolean) {
    }
}
