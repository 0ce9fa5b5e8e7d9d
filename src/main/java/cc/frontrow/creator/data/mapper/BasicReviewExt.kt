/*
 * Copies a fetched review into Review, renaming review to body and author to reviewerName.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicReview
import cc.frontrow.creator.data.model.review.Review

fun BasicReview.toReview(): Review = Review(
    id = id,
    body = review,
    rating = rating,
    title = title,
    reviewerName = author
)
