/*
 * Builds the domain BasicChannel from the GraphQL channel fragment. It normalises and parses the
 * two colours and requires both timestamps. Nested video, member, asset, page and review fragments
 * go through their own mappers, and null page or review lists become empty lists.
 */
package cc.frontrow.creator.data.mapper

import android.graphics.Color
import cc.frontrow.creator.data.model.channel.BasicChannel
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.fragment.BasicChannel as GQLBasicChannel

@Suppress("ComplexMethod")
fun GQLBasicChannel.toBasicChannel(backGroundColorOverride: Int? = null): BasicChannel {
    // One leading '#' is stripped and added back when parsing, so both "#1A2B3C" and "1A2B3C"
    // parse as the same colour. Color.parseColor throws IllegalArgumentException for any other
    // malformed value.
    val bgColor = if (backgroundColor.startsWith("#")) backgroundColor.substring(1) else backgroundColor
    val primaryColor = if (primaryColor.startsWith("#")) primaryColor.substring(1) else primaryColor

    // The timestamp fields are untyped. If a field is not a string, or the conversion gives null,
    // mapping stops with UnexpectedResponseException.
    val createdTime = ((createdAt as? String)?.frontRowResponseTimeToInstant())
        ?: throw UnexpectedResponseException("Expected createdAt to be a string ${toString()}")
    val updatedTime = ((updatedAt as? String)?.frontRowResponseTimeToInstant())
        ?: throw UnexpectedResponseException("Expected updatedAt to be a string ${toString()}")

    // A non-null override is used as is, and the fragment's background colour is not parsed for
    // it.
    return BasicChannel(
        createdTime,
        updatedTime,
        displayName,
        username,
        description,
        profile,
        logo,
        Color.parseColor("#$primaryColor"),
        backGroundColorOverride ?: Color.parseColor("#$bgColor"),
        welcomeVideo?.basicVideo?.toVideo(),
        myChannelUser?.basicChannelUser?.toBasicChannelUser(),
        donationLanguage,
        assets?.toAssets(),
        pages.edges?.mapNotNull { edge -> edge?.node?.basicPage?.toPage() } ?: emptyList(),
        reviews.edges?.mapNotNull { edge -> edge?.node?.basicReview?.toReview() } ?: emptyList(),
        supportURL
    )
}
