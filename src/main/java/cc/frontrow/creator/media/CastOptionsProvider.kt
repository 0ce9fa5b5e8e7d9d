package cc.frontrow.creator.media

import android.content.Context
import castcore.LaunchOptions
import castframework.CastOptions
import castframework.OptionsProvider
import castmedia.CastMediaOptions
import com.google.android.gms.internal.cast.e_2
import com.google.android.gms.internal.cast.zzgo

/**
 * Supplies the cast session configuration; returns a fresh options object on every call.
 */
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val launchOptions = LaunchOptions()
        // Media options come from a shared builder seeded with the library defaults, cast to the
        // media options type.
        val mediaOptions = zzgo.zzb().zza(CastOptions.DEFAULT_MEDIA_OPTIONS) as CastMediaOptions

        return CastOptions(
            "CC1AD845",
            ArrayList(),
            false,
            launchOptions,
            true,
            mediaOptions,
            true,
            0.05000000074505806,
            false,
            false,
            false,
            ArrayList(),
            true,
            false,
            CastOptions.DEFAULT_SESSION_SETTINGS,
            CastOptions.DEFAULT_DEVICE_SETTINGS
        )
    }

    /**
     * Null means no extra session providers are registered beyond the default one.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<e_2>? = null
}
