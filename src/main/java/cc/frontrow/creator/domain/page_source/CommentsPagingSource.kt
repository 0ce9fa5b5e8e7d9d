/*
 * Loads comment pages from CommentsRepository and patches each page with local state before Paging
 * shows it. executeRepositoryRequest fetches a page, or, on a first load with fetchFirstPage
 * false, treats a failure as an empty page. It then hands the results to modifyResults, which
 * prepends local comments on the first page only, filters out timestamps, applies an edit and
 * applies a reaction. Paging runs forward only, since prevKey is always null.
 */
package cc.frontrow.creator.domain.page_source

import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.domain.extensions.modifyReactions
import cc.frontrow.creator.domain.models.comments.EditedCommentDomainModel
import cc.frontrow.creator.domain.models.comments.ReactionCommentDomainModel

import kotlinx.datetime.Instant

import timber.log.Timber

class CommentsPagingSource(
    private val commentsRepository: CommentsRepository,
    private val contentId: String,
    private val contentType: PageItemType,
    private val fetchFirstPage: Boolean = true,
    private val commentsToPrepend: List<Comment>? = null,
    private val commentEdit: EditedCommentDomainModel? = null,
    private val commentTimestampsToFilter: Set<Instant>? = null,
    private val restrictToFirstPage: Boolean = false,
    private val messageRef: Long? = null,
    private val commentReaction: ReactionCommentDomainModel?
) : AbstractPagingSource<Comment>() {

    /**
     * The changes run in a fixed order, so a prepended local comment can still be filtered out,
     * edited or given the reaction.
     */
    private fun modifyResults(
        results: List<Comment>,
        commentsToPrepend: List<Comment>?,
        commentEdit: EditedCommentDomainModel?,
        commentTimestampsToFilter: Set<Instant>?
    ): List<Comment> {
        var modifiedResults = results
        if (commentsToPrepend != null) {
            modifiedResults = (if (modifiedResults.isNotEmpty()) {
                // Local comments the server already returned are not prepended again: a comment is
                // named by its timestamp, so a fetched one with the same timestamp is its copy.
                val fetched = modifiedResults.map { it.timestamp }.toSet()
                commentsToPrepend.filter { it.timestamp !in fetched }
            } else {
                commentsToPrepend
            }) + modifiedResults
        }

        if (commentTimestampsToFilter != null) {
            Timber.d("Filtering comment with id $commentTimestampsToFilter")
            modifiedResults = modifiedResults.filter {
                // Each comment timestamp is read as epoch milliseconds and turned into an Instant
                // before it is looked up in the set.
                val result = !commentTimestampsToFilter.contains(Instant.fromEpochMilliseconds(it.timestamp))
                if (!result) {
                    Timber.d("filtered comment $it")
                }
                result
            }
        }

        if (commentEdit != null) {
            Timber.d("Editing comment with id ${commentEdit.commentId}")
            modifiedResults = modifiedResults.map {
                // Only the comment whose id matches is replaced, with a copy marked edited; if no
                // id matches, the list comes back unchanged.
                if (it.id == commentEdit.commentId) {
                    it.copy(
                        value = commentEdit.text,
                        edited = true,
                        mentions = commentEdit.mentions
                    )
                } else {
                    it
                }
            }
        }
        // This change reads the constructor's commentReaction directly, not a parameter as the
        // other three do.
        if (commentReaction != null) {
            Timber.d("commentReaction $commentReaction")
            modifiedResults = modifiedResults.modifyReactions(
                commentId = commentReaction.commentId,
                myReactionId = commentReaction.myReactionId,
                reaction = commentReaction.reaction
            )
        }

        return modifiedResults
    }

    override suspend fun executeRepositoryRequest(key: String?, loadSize: Int): LoadResult<String, Comment> {
        // fetch is false only for the first load when fetchFirstPage is false: a null key with
        // fetchFirstPage false gives false, and any non-null key gives true.
        val fetch = key != null || fetchFirstPage
        Timber.d("fetching comments with key $key and fetch $fetch and messageRef $messageRef")
        val commentsResult = try {
            commentsRepository.getCommentsForContent(contentId, contentType, key, loadSize, fetch, messageRef)
        } catch (e: Exception) {
            // When a fetch was asked for, the failure is rethrown so that load turns it into
            // LoadResult.Error; otherwise the page is empty, though local comments can still be
            // prepended.
            if (fetch) {
                throw e
            } else {
                Timber.i("treating exception as empty results: ${e.message}")
                PaginatedResult<Comment>(result = emptyList())
            }
        }
        return LoadResult.Page(
            data = modifyResults(
                commentsResult.result,
                if (key == null) {
                    // Local comments go only on the first page, whose key is null, so later pages
                    // never repeat them.
                    commentsToPrepend
                } else {
                    null
                },
                commentEdit,
                commentTimestampsToFilter
            ),
            prevKey = null,
            nextKey = if (!restrictToFirstPage) {
                // A null cursor ends paging; otherwise the cursor becomes the next page's key
                // through toString.
                commentsResult.cursor?.toString()
            } else {
                null
            }
        )
    }
}
