/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: one event as the client recorded it: its type ("track", "screen" or
 * "identify"), event name, the user it was made for, and its properties or traits.
 */
package com.rudderstack.android.sdk.core

data class RudderMessage(
    val type: String,
    val eventName: String?,
    val userId: String?,
    val properties: Map<String, Any?>,
    val traits: Map<String, Any?>,
)
