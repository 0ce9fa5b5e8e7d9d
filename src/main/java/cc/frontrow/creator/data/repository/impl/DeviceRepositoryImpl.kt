/*
 * Keeps a runtime-set device id in memory and reads the network country code from the telephony
 * service, returning an empty string when either is missing.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.Context
import android.telephony.TelephonyManager

import cc.frontrow.creator.data.repository.DeviceRepository

class DeviceRepositoryImpl(private val context: Context) : DeviceRepository {

    private var deviceId: String? = null

    override fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    /**
     * Empty until setDeviceId is first called.
     */
    override fun getDeviceId(): String = deviceId.orEmpty()

    override fun getDeviceCountryCode(): String {
            // A null or non-TelephonyManager service gives an empty code instead of throwing.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            return telephonyManager?.networkCountryIso.orEmpty()
    }
}
