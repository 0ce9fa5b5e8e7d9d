/*
 * Gives the device country code and reads or sets the device id.
 */
package cc.frontrow.creator.data.repository

interface DeviceRepository {

    fun getDeviceCountryCode(): String

    fun getDeviceId(): String

    fun setDeviceId(deviceId: String)
}
