/*
 * Declares a download service that adds no members or behaviour to DownloadServiceBase.
 */
package cc.frontrow.creator.download

import services.DownloadServiceBase

class VideoDownloadService : DownloadServiceBase()
