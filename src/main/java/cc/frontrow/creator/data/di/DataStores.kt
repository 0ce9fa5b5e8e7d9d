package cc.frontrow.creator.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preference stores, one file each. DataStore allows a single active instance per file
 * in a process, so every store is opened only through these properties.
 */
val Context.accessTokenDataStore: DataStore<Preferences> by preferencesDataStore("access_token_preferences")
val Context.socketTokenDataStore: DataStore<Preferences> by preferencesDataStore("socket_token_preferences")
val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore("onboarding_preferences")
val Context.commonDataStore: DataStore<Preferences> by preferencesDataStore("common_data_store")
