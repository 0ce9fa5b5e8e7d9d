package cc.frontrow.creator.data.datasource.impl

import app.db.dao.DownloadMetadataDao
import app.db.dao.UserDownloadMetadataDao
import app.db.entity.UserDownloadMetadataEntity
import app.db.entity.UserDownloadMetadataWithMetadata
import datasource.MediaDownloadMetaDataSource
import download.MediaDownloadMetadata
import kotlin.time.DurationUnit.SECONDS
import mapper.toDownloadMetadataEntity
import mapper.toMediaDownloadMetadata

class MediaDownloadMetaDataSourceImpl(
  private val downloadMetadataDao: DownloadMetadataDao,
  private val userDownloadMetadataDao: UserDownloadMetadataDao
): MediaDownloadMetaDataSource {
  /**
   * Clears the per-user rows before the shared metadata rows, so no user row is left pointing at
   * metadata already deleted.
   */
  override suspend fun clearData() {
    userDownloadMetadataDao.clearUserMetadata()
    downloadMetadataDao.clearMetadata()
  }

  override fun getUserDownloadMetadata(userId: String): List<UserDownloadMetadataWithMetadata> {
    return downloadMetadataDao.getUserDownloadMetadata(userId)
  }

  override fun getDownloadMetadata(contentId: String, userId: String): MediaDownloadMetadata? {
    return downloadMetadataDao
      .getDownloadMetadata(userId, contentId)
      ?.toMediaDownloadMetadata()
  }

  /**
   * Returns true only when no user still holds this content, meaning the caller may now delete the
   * downloaded file.
   */
  override suspend fun removeMediaDownloadMeta(userId: String, item: MediaDownloadMetadata): Boolean {
    // 1. 在 user download meta 中移除掛載
    userDownloadMetadataDao.deleteWithUserId(item.contentId, userId)
    // Checked after this user's row is gone; any remaining row belongs to another user sharing the
    // same file.
    val userDownloadUrlMetadata = userDownloadMetadataDao.getUserMetadata(item.contentId).firstOrNull()
    if (userDownloadUrlMetadata == null) {
      // 2. download url meta 中沒有掛載，表示沒有在使用該檔案
      // 由外層清除已下載的檔案
      downloadMetadataDao.delete(item.toDownloadMetadataEntity())
      return true
    }
    return false
  }

  override suspend fun writeMediaDownloadMeta(userId: String, item: MediaDownloadMetadata) {
    val userDownloadUrlMetadata = UserDownloadMetadataEntity(
      contentId = item.contentId,
      userId = userId,
      savedDate = System.currentTimeMillis(),
      createdAt = System.currentTimeMillis(),
      playbackPosition = item.playbackPosition.toLong(SECONDS).toInt()
    )

    val downloadUrlMetadata = item.toDownloadMetadataEntity()
    // The per-user row is inserted first; the shared metadata row is written for every user who
    // saves the same content.
    userDownloadMetadataDao.insert(userDownloadUrlMetadata)
    downloadMetadataDao.insert(downloadUrlMetadata)
  }
}
