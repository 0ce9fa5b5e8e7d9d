/*
 * Holds the datastore preference key named "onboardingcomplete".
 */
package cc.frontrow.creator.data.repository.impl;

public abstract class PreferenceKeys {
    /**
     * Built once when the class loads; all readers and writers must share this key so that they
     * see the same stored value.
     */
    public static final androidx.datastore.preferences.core.e_2 onboardingCompleteKey = androidx.datastore.preferences.core.d_2.a("onboardingcomplete");
}
