package cc.frontrow.creator.ui.feature_flags

// Action that does nothing.
internal object FeatureFlagsScreenComposableFeatureFlagsScreenComposableClosure : () -> Unit {
    /**
     * Returns Unit without side effects, so it can stand in wherever a no-op callback is required.
     */
    override fun invoke() = Unit
}
