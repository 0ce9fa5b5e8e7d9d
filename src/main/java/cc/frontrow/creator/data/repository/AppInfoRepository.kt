package cc.frontrow.creator.data.repository

/**
 * Source of app version information.
 */
interface AppInfoRepository {

    /**
     * Minimum app version, returned as a string.
     */
    suspend fun appMinimumVersion(): String
}
