/*
 * Keeps download metadata in two tables: one shared row per media url, and one row per user that
 * points at that url and holds a saved date and playback position. Writing upserts the shared row
 * and then inserts the user row. Removing drops the user row, and it deletes the shared row only
 * when no user row for that url is left. The result of a removal tells the caller whether the
 * downloaded file can be deleted. Lookups read the joined user and shared rows by user id.
 */
package cc.frontrow.creator.data.datasource.impl

import android.net.Uri
import cc.frontrow.creator.data.datasource.MediaDownloadMetaDataSource
import cc.frontrow.creator.data.local.dao.DownloadMetadataDao
import cc.frontrow.creator.data.local.dao.UserDownloadMetadataDao
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataEntity
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataWithMetadata
import cc.frontrow.creator.data.local.mapper.toEntity
import cc.frontrow.creator.data.local.mapper.toMediaDownloadMetadata
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import kotlin.time.DurationUnit.SECONDS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MediaDownloadMetaDataSourceImpl(
  private val downloadMetadataDao: DownloadMetadataDao,
  private val userDownloadMetadataDao: UserDownloadMetadataDao
): MediaDownloadMetaDataSource {
  override suspend fun getAllMediaDownloadMetadata(userId: String): List<UserDownloadMetadataWithMetadata> {
    return downloadMetadataDao.getAllDownloadMetadataByUserId(userId)
  }

  /**
   * Loads every row for the user and matches the url as a string in memory; the first match wins,
   * and no match gives null.
   */
  override suspend fun getMediaDownloadMetadata(userId: String, mediaUri: Uri): MediaDownloadMetadata? {
    return downloadMetadataDao
      .getAllDownloadMetadataByUserId(userId)
      .firstOrNull { it.userDownloadMetadata.videoUrl == mediaUri.toString() }
      ?.toMediaDownloadMetadata()
  }

  override suspend fun removeMediaDownloadMeta(userId: String, mediaDownloadMeta: MediaDownloadMetadata): Boolean {
    val url = mediaDownloadMeta.uri.toString()
    // 1. 在 user download meta 中移除掛載
    userDownloadMetadataDao.delete(userId, url)
    // This is read after the delete, so the current user's own row is no longer counted.
    val userDownloadUrlMetadata = userDownloadMetadataDao.getAllByUrl(url).firstOrNull()
    if (userDownloadUrlMetadata == null) {
      // 2. download url meta 中沒有掛載，表示沒有在使用該檔案
      // 由外層清除已下載的檔案
      downloadMetadataDao.delete(mediaDownloadMeta.toEntity())
      return true
    }
    // Another user still holds this url, so both the shared row and the file stay.
    return false
  }

  override suspend fun writeMediaDownloadMeta(userId: String, mediaDownloadMeta: MediaDownloadMetadata) {
    // The position is cut to whole seconds, so 90.7 s is stored as 90.
    val userDownloadUrlMetadata = UserDownloadMetadataEntity(
      userId = userId,
      videoUrl = mediaDownloadMeta.uri.toString(),
      savedDate = mediaDownloadMeta.savedDate,
      playbackPosition = mediaDownloadMeta.playbackPosition.toLong(SECONDS).toInt()
    )

    // The shared metadata row is written first: the per-user row points at it by url.
    downloadMetadataDao.upsert(mediaDownloadMeta.toEntity())
    userDownloadMetadataDao.insert(userDownloadUrlMetadata)
  }

  override suspend fun updatePlaybackPosition(userId: String, uri: Uri, playbackPosition: Long) {
    // Stored in whole seconds, like the position written with the download.
    userDownloadMetadataDao.update(userId, uri.toString(), playbackPosition.toInt())
  }

  override fun userDownloadsCount(userId: String?): Flow<Int> =
    // Without a user there are no downloads to count.
    if (userId == null) flowOf(0) else downloadMetadataDao.getUserDownloadsCount(userId)

  override suspend fun refreshSavedDate(userId: String, uri: Uri) {
    // Replaces the saved date written with the download by the current time in epoch milliseconds.
    userDownloadMetadataDao.update(userId, uri.toString(), savedDate = System.currentTimeMillis())
  }
}
