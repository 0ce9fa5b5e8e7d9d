package app.di2

import androidx.datastore.preferences.preferencesDataStore
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.r_2
import kotlin.reflect.KProperty

object DataStoreDelegates {
    /**
     * Property references in the same order as the delegates below: access token, socket token,
     * onboarding, common, feature flags. Each reference names a getter that takes a Context and
     * returns a DataStore.
     */
    val dataStoreProperties: Array<KProperty<*>> = run {
        val accessTokenProperty =
                PropertyReference1Impl(
                        DataStoreDelegates::class.java,
                        "accessTokenDataStore",
                        "getAccessTokenDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                        1
                )
        // One reflection factory serves all five references.
        val factory = r_2.a
        arrayOf<KProperty<*>>(
                factory.property1(accessTokenProperty),
                ApolloUtils.propertyReference(
                DataStoreDelegates::class.java,
                "socketTokenDataStore",
                "getSocketTokenDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1,
                factory
                ),
                ApolloUtils.propertyReference(
                DataStoreDelegates::class.java,
                "onboardingDataStore",
                "getOnboardingDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1,
                factory
                ),
                ApolloUtils.propertyReference(
                DataStoreDelegates::class.java,
                "commonDataStore",
                "getCommonDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1,
                factory
                ),
                ApolloUtils.propertyReference(
                DataStoreDelegates::class.java,
                "featureFlagsDataStore",
                "getFeatureFlagsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1,
                factory
                )
        )
    }

    /**
     * Each name is a separate preferences file. DataStore allows only one active instance per file
     * in a process, so these names must stay unique and each delegate must be the only one for its
     * file.
     */
    val accessTokenPreferencesDelegate = preferencesDataStore("access_token_preferences")
    val socketTokenPreferencesDelegate = preferencesDataStore("socket_token_preferences")
    val onboardingPreferencesDelegate = preferencesDataStore("onboarding_preferences")
    val commonDataStoreDelegate = preferencesDataStore("common_data_store")
    val featureFlagsDataStoreDelegate = preferencesDataStore("feature_flags_data_store")
}
