/*
 * Stand-in for the Crowdin mobile SDK (com.crowdin.platform:mobile-sdk), which the Maven registry
 * does not serve. init() stores the configuration; no distribution is downloaded, so there are no
 * remote strings: wrapContext() hands back the context unchanged and every string lookup falls
 * back to the app's own resources; forceUpdate() has nothing to fetch and reports completion.
 */
package com.crowdin.platform

import android.content.Context

object Crowdin {
    @Volatile
    var config: CrowdinConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: CrowdinConfig) {
        this.config = config
    }

    /** Strings resolve from [base]'s own resources, as there are no downloaded ones. */
    @JvmStatic
    fun wrapContext(base: Context): Context = base

    @JvmStatic
    @JvmOverloads
    fun forceUpdate(context: Context, onFinished: (() -> Unit)? = null) {
        onFinished?.invoke()
    }
}
