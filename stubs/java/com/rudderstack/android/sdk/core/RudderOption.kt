/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the per-call options of identify. The app passes none, and the
 * stand-in sends nothing to destinations, so it carries no settings.
 */
package com.rudderstack.android.sdk.core

class RudderOption
