package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.DisposableEffectResult

/**
 * Disables the sensor orientation listener when the effect is disposed.
 *
 * @property orientationEventListener The orientation event listener to disable.
 */
class MediaPlayerWithControlsResetRequestedOrientationOnSensorChangeInvokeInlinedOnDisposeClosure2x1(
    private val orientationEventListener: MediaPlayerWithControlsResetRequestedOrientationOnSensorChangeOrientationEventListenerClosure2x1
) : DisposableEffectResult {
    /**
     * Stops sensor callbacks even if the desired orientation was never reached, so the listener
     * does not outlive the effect.
     */
    override fun dispose() {
        orientationEventListener.disable()
    }
}
