/*
 * Declares the Room database over five entity tables and gives one DAO accessor per table. Callers
 * get the database from Room, which supplies the implementing subclass, then reach each table only
 * through these accessors.
 */
package cc.frontrow.creator.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.entity.GooglePlaySubscriptionPlanEntity
import app.db.entity.PlaybackPositionEntity
import app.db.entity.VanityUrlEntity
import cc.frontrow.creator.data.local.dao.DownloadMetadataDao
import cc.frontrow.creator.data.local.dao.UserDownloadMetadataDao
import cc.frontrow.creator.data.local.entity.DownloadMetadataEntity
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataEntity
import dao.GooglePlaySubscriptionPlanDao
import dao.PlaybackPositionDao
import dao.VanityUrlDao

/**
 * The version must rise, with a migration supplied, whenever any listed entity's schema changes;
 * otherwise an existing stored database fails Room's open-time check.
 */
@Database(entities = [DownloadMetadataEntity::class, UserDownloadMetadataEntity::class, GooglePlaySubscriptionPlanEntity::class, PlaybackPositionEntity::class,
    VanityUrlEntity::class], version = 1)
abstract class CreatorDatabase : RoomDatabase() {
    abstract fun downloadMetadataDao(): DownloadMetadataDao
    abstract fun userDownloadMetadataDao(): UserDownloadMetadataDao
    abstract fun googlePlaySubscriptionDao(): GooglePlaySubscriptionPlanDao
    abstract fun playbackPositionDao(): PlaybackPositionDao
    abstract fun vanityUrlDao(): VanityUrlDao
}
