package cc.frontrow.creator.ui

/**
 * Takes two strings, ignores both and does nothing, returning Unit.
 */
internal object MainComposableMainComposableClosure6 : Function2<String, String, Unit> {
    override fun invoke(first: String, second: String) = Unit
}
