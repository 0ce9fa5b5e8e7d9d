/*
 * Wraps a single Comment in one read-only property, adding nothing else.
 */
package cc.frontrow.creator.ui.details.livestream

import app.comments.Comment

class LivestreamComment(val comment: Comment)
