/*
 * Menu action that pairs content with a nullable upload id, which is forwarded to the editor on
 * retry.
 */
package cc.frontrow.creator.managers.menu.admin

import app.video.ContentItemBase

class RetryUploadAction(content: ContentItemBase, val uploadId: String?) :
    AdminMenuBase(content)
