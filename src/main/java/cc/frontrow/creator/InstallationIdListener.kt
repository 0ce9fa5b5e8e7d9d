/*
 * A Play services task listener that hands the installation id to DeviceRepository. It resolves
 * the repository through Koin when the task completes.
 */
package cc.frontrow.creator

import cc.frontrow.creator.data.repository.DeviceRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.koin.android.ext.android.get
import timber.log.Timber

/**
 * Keeps the Firebase installation id in the app's DeviceRepository once it is known; a failure
 * leaves the previous value and is only logged.
 */
class InstallationIdListener(private val application: CreatorApplication) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // task.result is read only after isSuccessful, so a failed task's exception is never
            // thrown here. Koin must already be started for get to resolve.
            application.get<DeviceRepository>().setDeviceId(task.result)
        } else {
            Timber.e("Failed to retrieve firebase installation id")
        }
    }
}
