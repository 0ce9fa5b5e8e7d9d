package compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi

/**
 * The intent of the deep link that opened a nav destination, from the destination's arguments
 * (typed lookup, API 33 and later).
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
inline fun <reified T : Parcelable> Bundle.deepLinkIntent(): T? =
    getParcelable("android-support-nav:controller:deepLinkIntent", T::class.java)
