/*
 * Stand-in for the RudderStack metrics reporter (com.rudderstack.android.sdk:rudderreporter), which
 * the Maven registry does not serve: the description of the library whose metrics are reported.
 */
package com.rudderstack.android.ruddermetricsreporterandroid

data class LibraryMetadata(
    val name: String,
    val sdkVersion: String,
    val versionCode: String,
    val writeKey: String,
)
