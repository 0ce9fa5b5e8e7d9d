package cc.frontrow.creator.ui

/**
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
internal object MainComposableMainComposableClosure8 : Function0<Unit> {
    override fun invoke() = Unit
}
