/*
 * Defines the boolean preferences key that holds the onboarding-complete flag.
 */
@file:JvmName("OnboardingRepositoryImplKt")

package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.booleanPreferencesKey

internal val KEY_ONBOARDING_COMPLETE = booleanPreferencesKey("onboardingcomplete")
