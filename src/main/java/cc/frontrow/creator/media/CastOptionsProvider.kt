/*
 * Builds the Cast framework configuration: a fixed receiver application ID, default launch and
 * media options, session flags and a volume step, with no extra session providers.
 */
package cc.frontrow.creator.media

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val launchOptions = LaunchOptions()
        // Media options are the library defaults.
        val mediaOptions = CastMediaOptions.Builder().build()

        // Ending a session leaves the receiver application running, while saved sessions are
        // resumed and the reconnection service is enabled.
        return CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .setStopReceiverApplicationWhenEndingSession(false)
            .setLaunchOptions(launchOptions)
            .setResumeSavedSession(true)
            .setCastMediaOptions(mediaOptions)
            .setEnableReconnectionService(true)
            .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
            .build()
    }

    /**
     * Null here adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? = null
}
