/*
 * Menu action with a nullable template id, which the collector passes as the editor's container
 * id.
 */
package cc.frontrow.creator.managers.menu.admin

import app.video.ContentItemBase

class OpenInEditorAction(content: ContentItemBase, val templateId: String?) : AdminMenuBase(content)
