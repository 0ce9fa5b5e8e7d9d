/*
 * Declares five Context extension properties, each backed by its own Preferences DataStore file
 * named by the given string, so tokens, onboarding, common and feature-flag values live in
 * separate stores.
 */
package app.di2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Each file name must have only one live DataStore in the process; a second delegate on the same
 * name makes reads and writes fail.
 */
val Context.accessTokenDataStore: DataStore<Preferences> by preferencesDataStore("access_token_preferences")
val Context.socketTokenDataStore: DataStore<Preferences> by preferencesDataStore("socket_token_preferences")
val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore("onboarding_preferences")
val Context.commonDataStore: DataStore<Preferences> by preferencesDataStore("common_data_store")
val Context.featureFlagsDataStore: DataStore<Preferences> by preferencesDataStore("feature_flags_data_store")
