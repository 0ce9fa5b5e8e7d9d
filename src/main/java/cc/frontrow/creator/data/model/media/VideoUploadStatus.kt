/*
 * Video upload states, each with four capability flags: share, edit, retry and delete.
 */
package cc.frontrow.creator.data.model.media

enum class VideoUploadStatus(val shareAble: Boolean = false,
                             val editAble: Boolean = false,
                             val retryAble: Boolean = false,
                             val deleteAble: Boolean = false)  {
    /**
     * States given no arguments default every flag to false.
     */
    UPLOADING,
    LIVE(true, false, false, true),
    ERROR(false, false, true, true),
    TRANSCODING,
    COMPLETE(true, true, false, true),
    UNKNOWN;
}
