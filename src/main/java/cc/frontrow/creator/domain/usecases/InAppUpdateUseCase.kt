package cc.frontrow.creator.domain.usecases

import android.app.Activity
import android.content.Context
import cc.frontrow.creator.data.repository.impl.AppInfoRepositoryImpl
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case for checking and managing in-app updates via Google Play.
 */
internal class InAppUpdateUseCase(
    private val context: Context,
    val appInfoRepository: AppInfoRepositoryImpl,
) {
    /**
     * Created on first use, so building the use case never touches Play services; later checks
     * reuse the same manager.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(context) }

    /**
     * Fetches the required app version and, when it is above build 80, checks for an available update.
     *
     * @param activity The activity context required for showing update dialogs
     */
    suspend operator fun invoke(activity: Activity) {
        // The required version is loaded off the main thread; the update check below runs only
        // after it returns.
        val requiredVersion = withContext(Dispatchers.Default) { appInfoRepository.appMinimumVersion() }
        // A missing required version skips the update check
        if (requiredVersion != null && requiredVersion.toInt() > 80) {
            // The lookup is asynchronous and only success is handled, so a failed query silently
            // skips the update.
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    val isUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)
                    if (isUpdateAvailable && isUpdateAllowed) {
                        // Flexible updates download in the background while the app stays usable;
                        // the request code here is 0.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.newBuilder(FLEXIBLE).build(), 0)
                    }
                }
        }
    }
}
