package cc.frontrow.creator.data.repository

/**
 * Source of app version information.
 */
interface AppInfoRepository {

    /**
     * Minimum app version, returned as a string; null when none is set.
     */
    suspend fun appMinimumVersion(): String?
}
