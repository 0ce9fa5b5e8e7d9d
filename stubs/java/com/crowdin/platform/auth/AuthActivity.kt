/*
 * Stand-in for the Crowdin mobile SDK (com.crowdin.platform:mobile-sdk), which the Maven registry
 * does not serve: the SDK's sign-in screen for real-time preview. The stand-in has no Crowdin
 * account to sign in to, so the activity closes as soon as it is created.
 */
package com.crowdin.platform.auth

import android.app.Activity
import android.os.Bundle

class AuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
