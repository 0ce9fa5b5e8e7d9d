package state

import android.app.Application

/**
 * Application-scoped holder that the app module builds from the running [Application]; screens
 * reach the application's context through it.
 */
class ScreenStateStore(val application: Application)
