/*
 * Stand-in for the Apptentive SDK (com.apptentive:apptentive-kit-android), which the Maven
 * registry does not serve. Nothing is sent anywhere: register() records the configuration and
 * reports the result to its callback, engage() records the event (no interaction is shown), and
 * custom person/device data are kept in memory, where a test can read them.
 */
package apptentive.com.android.feedback

import android.app.Application

object Apptentive {
    /** One engage() call: the event name and the custom data passed with it. */
    data class Engagement(val event: String, val customData: Map<String, Any?>?)

    private val lock = Any()
    private val engagementList = mutableListOf<Engagement>()
    private val personData = linkedMapOf<String, String?>()
    private val deviceData = linkedMapOf<String, String?>()
    private var activityInfoCallback: ApptentiveActivityInfo? = null

    @Volatile
    var configuration: ApptentiveConfiguration? = null
        private set

    val engagements: List<Engagement> get() = synchronized(lock) { engagementList.toList() }
    val customPersonData: Map<String, String?> get() = synchronized(lock) { personData.toMap() }
    val customDeviceData: Map<String, String?> get() = synchronized(lock) { deviceData.toMap() }

    /** Records [configuration]; a blank key or signature is reported as a failure. */
    @JvmStatic
    @JvmOverloads
    fun register(
        application: Application,
        configuration: ApptentiveConfiguration,
        callback: ((RegisterResult) -> Any?)? = null,
    ) {
        val result =
            if (configuration.apptentiveKey.isBlank() || configuration.apptentiveSignature.isBlank()) {
                RegisterResult.Failure("Apptentive key or signature is blank", 0)
            } else {
                this.configuration = configuration
                RegisterResult.Success
            }
        callback?.invoke(result)
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(apptentiveActivityInfo: ApptentiveActivityInfo) {
        synchronized(lock) { activityInfoCallback = apptentiveActivityInfo }
    }

    @JvmStatic
    fun unregisterApptentiveActivityInfoCallback() {
        synchronized(lock) { activityInfoCallback = null }
    }

    /** Records the event; the stand-in holds no interactions, so none is shown. */
    @JvmStatic
    @JvmOverloads
    fun engage(
        event: String,
        customData: Map<String, Any?>? = null,
        callback: ((EngagementResult) -> Unit)? = null,
    ) {
        if (configuration == null) {
            callback?.invoke(EngagementResult.Error("Apptentive is not registered"))
            return
        }
        synchronized(lock) { engagementList.add(Engagement(event, customData?.toMap())) }
        callback?.invoke(EngagementResult.InteractionNotShown("No interaction for event '$event'"))
    }

    @JvmStatic
    fun addCustomPersonData(name: String?, value: String?) {
        if (name != null) synchronized(lock) { personData[name] = value }
    }

    @JvmStatic
    fun addCustomDeviceData(name: String?, value: String?) {
        if (name != null) synchronized(lock) { deviceData[name] = value }
    }
}
