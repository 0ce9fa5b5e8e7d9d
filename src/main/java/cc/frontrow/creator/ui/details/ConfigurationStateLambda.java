/*
 * Turns the landscape check of a Configuration into a value built by c_2.V with T_2.g; both ids
 * produce the same result.
 */
package cc.frontrow.creator.ui.details;

import android.content.res.Configuration;

import androidx.compose.runtime.T_2;

import kotlin.jvm.functions.Function0;

import display.ActivityOptionUtils;

public final class ConfigurationStateLambda implements Function0 {

    public final Configuration configuration;
    public final int _classId;

    public ConfigurationStateLambda(Configuration configuration, int i) {
        this._classId = i;
        this.configuration = configuration;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this._classId) {
            case 0:
                // The orientation is read when invoke runs, from the Configuration captured at
                // construction, not from any later one.
                return androidx.compose.runtime.c_2.V(ActivityOptionUtils.isLandscape(this.configuration), T_2.g);
            default:
                return androidx.compose.runtime.c_2.V(ActivityOptionUtils.isLandscape(this.configuration), T_2.g);
        }
    }
}
