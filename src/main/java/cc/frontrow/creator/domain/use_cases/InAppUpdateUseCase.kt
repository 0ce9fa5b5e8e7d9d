/*
 * Starts a Play in-app update only when the remote minimum version is higher than the installed
 * version code. invoke first reads the minimum version and returns early if it is missing or not
 * higher. Otherwise it asks the update manager for update info and, on success, passes it to
 * handleAppUpdate, which chooses the update type and starts the flow.
 */
package cc.frontrow.creator.domain.use_cases

import android.app.Activity

import cc.frontrow.creator.data.repository.AppInfoRepository

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InAppUpdateUseCase(
    private val appUpdateManager: AppUpdateManager,
    private val appInfoRepository: AppInfoRepository,
    private val appVersionCode: Int,
) {
    suspend operator fun invoke(activity: Activity) {
        // The repository read runs on Dispatchers.IO, and invoke resumes with its value before any
        // comparison.
        val appMinimumVersion = withContext(Dispatchers.IO) {
            appInfoRepository.appMinimumVersion()
        }
        // For example, a minimum of 120 against version code 118 goes on to the update check,
        // while 118 or 117 returns at once.
        if (appMinimumVersion == null || appMinimumVersion.toInt() <= appVersionCode)
            return
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The listener fires later, so invoke returns before any update flow has started.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            handleAppUpdate(appUpdateInfo, activity)
        }
    }

    internal fun handleAppUpdate(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity
    ) {
        // The update flow starts only when an update is available or already in progress and
        // an immediate or flexible update is allowed.
        if ((
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) &&
            (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ||
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
        ) {
            // Falls back to a flexible update when an immediate one is not allowed
            val updateType = when {
                // IMMEDIATE is checked first, so when both types are allowed the update is
                // immediate.
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                    AppUpdateType.IMMEDIATE
                }
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    AppUpdateType.FLEXIBLE
                }
                else -> null
            }
            updateType?.let {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.newBuilder(it).build()
                )
            }
        }
    }
}
