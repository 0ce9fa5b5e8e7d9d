/*
 * Builds the concrete CreatorDatabase: it creates the SQLite schema, tracks table changes and
 * hands out DAO instances. When a connection opens, RoomOpenHelper runs the delegate callbacks. On
 * a fresh file it runs createAllTables first; it then calls onOpen, which stores the connection
 * and starts the invalidation tracker before the registered callbacks run. DAOs wrap this
 * instance, so they reach the database only through it. The table names in
 * createInvalidationTracker, createAllTables, dropAllTables and clearAllTables must stay in step.
 */
package cc.frontrow.creator.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import cc.frontrow.creator.data.local.dao.DownloadMetadataDao
import cc.frontrow.creator.data.local.dao.DownloadMetadataDao_Impl
import cc.frontrow.creator.data.local.dao.UserDownloadMetadataDao
import cc.frontrow.creator.data.local.dao.UserDownloadMetadataDao_Impl
import dao.GooglePlaySubscriptionPlanDao
import dao.GooglePlaySubscriptionPlanDao_Impl
import dao.PlaybackPositionDao
import dao.PlaybackPositionDao_Impl
import dao.VanityUrlDao
import dao.VanityUrlDao_Impl

/**
 * What Room's compiler generates for CreatorDatabase (annotation processing does not run in this
 * build); Room.databaseBuilder finds it by this name.
 */
@Suppress(names = ["ClassName"])
class CreatorDatabase_Impl : CreatorDatabase() {
  /**
   * Each DAO is built once, on first access, and the same instance is returned afterwards;
   * Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
   */
  private val _downloadMetadataDao: Lazy<DownloadMetadataDao> = lazy {
    DownloadMetadataDao_Impl(this)
  }

  private val _userDownloadMetadataDao: Lazy<UserDownloadMetadataDao> = lazy {
    UserDownloadMetadataDao_Impl(this)
  }

  private val _googlePlaySubscriptionDao: Lazy<GooglePlaySubscriptionPlanDao> = lazy {
    GooglePlaySubscriptionPlanDao_Impl(this)
  }

  private val _playbackPositionDao: Lazy<PlaybackPositionDao> = lazy {
    PlaybackPositionDao_Impl(this)
  }

  private val _vanityUrlDao: Lazy<VanityUrlDao> = lazy { VanityUrlDao_Impl(this) }

  /**
   * Observers of queries are told about writes by table name, so these names must match the
   * created tables exactly.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema declares no FTS shadow tables and no views.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_metadata", "user_download",
        "GooglePlaySubscriptionPlans", "PlaybackPositionEntity",
        "vanity_url")
  }

  /**
   * Wraps the schema delegate in Room's open helper and builds the SQLite helper from the factory
   * in the configuration, using the configured context and file name.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The hash identifies the schema Room checks against the stored database when opening;
    // changing it without a matching schema change breaks open-time validation.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_metadata` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `content_type` TEXT NOT NULL, `thumbnail_uri` TEXT NOT NULL, `content_duration` INTEGER, `content_id` TEXT NOT NULL, PRIMARY KEY(`url`))")
        // The composite key lets one downloaded URL be saved once per user, e.g. two users holding
        // the same video give two rows that share one metadata row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_download` (`user_id` TEXT NOT NULL, `video_url` TEXT NOT NULL, `saved_date` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `playback_position` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `video_url`), FOREIGN KEY(`video_url`) REFERENCES `download_metadata`(`url`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexing video_url keeps the foreign key's cascade lookups from scanning the whole table
        // when a metadata row changes or is deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_download_video_url` ON `user_download` (`video_url`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GooglePlaySubscriptionPlans` (`planId` TEXT NOT NULL, `minorPrice` INTEGER NOT NULL, `subscriptionId` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`planId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlaybackPositionEntity` (`contentId` TEXT NOT NULL, `playbackPosition` INTEGER NOT NULL, PRIMARY KEY(`contentId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `vanity_url` (`publicationId` TEXT NOT NULL, `url` TEXT NOT NULL, `contentId` TEXT, `channelId` TEXT NOT NULL, `active` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`publicationId`))")
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        // Writing the identity hash here is what later opens compare against to confirm that the
        // stored schema matches this code.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `download_metadata`")
        db.execSQL("DROP TABLE IF EXISTS `user_download`")
        db.execSQL("DROP TABLE IF EXISTS `GooglePlaySubscriptionPlans`")
        db.execSQL("DROP TABLE IF EXISTS `PlaybackPositionEntity`")
        db.execSQL("DROP TABLE IF EXISTS `vanity_url`")
        // Registered callbacks are told after the tables are gone, so they see an empty schema.
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before the tracker is initialized, because the tracker and the
        // callbacks work through this database.
        mDatabase = db
        // user_download rows follow their metadata row through the foreign key's cascades.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection so observers hear of writes to the five
        // tracked tables.
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
      }
    }, IDENTITY_HASH, LEGACY_HASH)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun clearAllTables() {
    // Deleting every row and vacuuming is blocking disk work, so a main-thread call throws.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Deferring the foreign key check to commit lets the tables be emptied in any order without
      // a mid-transaction constraint failure.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `user_download`")
      _db.execSQL("DELETE FROM `download_metadata`")
      _db.execSQL("DELETE FROM `GooglePlaySubscriptionPlans`")
      _db.execSQL("DELETE FROM `PlaybackPositionEntity`")
      _db.execSQL("DELETE FROM `vanity_url`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint moves pending pages into the main file, so the following VACUUM can
      // reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside an open transaction, for example when the caller holds an
      // outer one, so in that case it is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The schema has one version so far, so there is no migration to list.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return emptyList()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // An empty set matches the empty list above: no auto-migration needs a spec object.
    return HashSet()
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * at build time that they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(DownloadMetadataDao::class.java, DownloadMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDownloadMetadataDao::class.java, UserDownloadMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GooglePlaySubscriptionPlanDao::class.java, GooglePlaySubscriptionPlanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackPositionDao::class.java, PlaybackPositionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VanityUrlDao::class.java, VanityUrlDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun downloadMetadataDao(): DownloadMetadataDao = _downloadMetadataDao.value

  public override fun userDownloadMetadataDao(): UserDownloadMetadataDao = _userDownloadMetadataDao.value

  public override fun googlePlaySubscriptionDao(): GooglePlaySubscriptionPlanDao = _googlePlaySubscriptionDao.value

  public override fun playbackPositionDao(): PlaybackPositionDao = _playbackPositionDao.value

  public override fun vanityUrlDao(): VanityUrlDao = _vanityUrlDao.value

  private companion object {
    /**
     * Room accepts a stored database whose hash equals either of these two values; the identity
     * hash must change with any schema change.
     */
    const val IDENTITY_HASH = "5c2f0c3e6a9b4d1e8f7a6b5c4d3e2f10"
    const val LEGACY_HASH = "0b8c7d6e5f4a3b2c1d0e9f8a7b6c5d4e"
  }
}
