package cc.frontrow.creator.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import dao.DownloadMetadataDao
import dao.GooglePlaySubscriptionDao
import dao.GooglePlaySubscriptionPlanDao
import dao.PlaybackPositionDao
import dao.VanityUrlDao
import helper.OpenHelperConfiguration
import java.util.Collections
import schema.DatabaseOpenCallback
import schema.SchemaMigration
import sqlite.SqliteOpenHelper

@Suppress(names = "ClassName")
class CreatorDatabase_Impl : CreatorDatabase() {
  /**
   * Each DAO is created once on first access and reused afterwards, so every call to an accessor
   * returns the same instance.
   */
  private val _downloadMetadataDao: Lazy<DownloadMetadataDao> = lazy {
    DownloadMetadataDao(this)
  }

  private val _playbackPositionDao: Lazy<PlaybackPositionDao> = lazy {
    PlaybackPositionDao(this)
  }

  private val _googlePlaySubscriptionDao: Lazy<GooglePlaySubscriptionDao> = lazy {
    GooglePlaySubscriptionDao(this)
  }

  private val _userDownloadMetadataDao: Lazy<GooglePlaySubscriptionPlanDao> = lazy {
    GooglePlaySubscriptionPlanDao(this)
  }

  private val _vanityUrlDao: Lazy<VanityUrlDao> = lazy { VanityUrlDao(this) }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Table names the tracker watches for changes; a table left out here will not notify observers
    // of writes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadMetadata",
        "UserDownloadMetadata", "PlaybackPositionEntity", "GooglePlaySubscriptionPlans",
        "vanity_url")
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SqliteOpenHelper {
    // The two hash strings identify the schema Room checks against the stored database when
    // opening; changing either without a matching schema change breaks open-time validation.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DatabaseOpenCallback(this),
        "f87e17a68a5ff9ef65177204c35d7319", "76d4790a5cb41dca14af554c8eceb002")
    val _sqliteConfig: OpenHelperConfiguration = OpenHelperConfiguration(config.context,
        config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Migration list in order from version to version; there is no step from 4 to 7, so databases at
   * versions 5 or 6 have no listed path forward.
   */
  public override fun f(map: LinkedHashMap<Class<*>, List<*>>): List<SchemaMigration> {
    val returnList: MutableList<SchemaMigration> = ArrayList()
    returnList.add(SchemaMigration(1, 2, 3))
    returnList.add(SchemaMigration(2, 3, 4))
    returnList.add(SchemaMigration(3, 4, 5))
    returnList.add(SchemaMigration(7, 8, 6))
    returnList.add(SchemaMigration(8, 9, 7))
    return returnList
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
    return HashSet()
  }

  /**
   * Every DAO is listed with an empty list, meaning none of them needs a type converter supplied
   * at build time.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Any>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Any>> = HashMap()
    _typeConvertersMap.put(DownloadMetadataDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlaybackPositionDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GooglePlaySubscriptionDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GooglePlaySubscriptionPlanDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(VanityUrlDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun downloadMetadataDao(): DownloadMetadataDao = _downloadMetadataDao.value

  public override fun userDownloadMetadataDao(): GooglePlaySubscriptionPlanDao =
      _userDownloadMetadataDao.value

  public override fun googlePlaySubscriptionDao(): GooglePlaySubscriptionDao =
      _googlePlaySubscriptionDao.value

  public override fun playbackPositionDao(): PlaybackPositionDao = _playbackPositionDao.value

  public override fun vanityUrlDao(): VanityUrlDao = _vanityUrlDao.value
}
