package cc.frontrow.creator.data.local.db

import androidx.room.RoomDatabase
import dao.DownloadMetadataDao
import dao.GooglePlaySubscriptionDao
import dao.GooglePlaySubscriptionPlanDao
import dao.PlaybackPositionDao
import dao.VanityUrlDao

/**
 * Room database exposing one DAO per table group. Each accessor is implemented by
 * CreatorDatabase_Impl, which caches the instance it returns.
 */
abstract class CreatorDatabase : RoomDatabase() {
    abstract fun downloadMetadataDao(): DownloadMetadataDao
    /**
     * Note the return type is GooglePlaySubscriptionPlanDao despite the accessor name.
     */
    abstract fun userDownloadMetadataDao(): GooglePlaySubscriptionPlanDao
    abstract fun googlePlaySubscriptionDao(): GooglePlaySubscriptionDao
    abstract fun playbackPositionDao(): PlaybackPositionDao
    abstract fun vanityUrlDao(): VanityUrlDao
}
