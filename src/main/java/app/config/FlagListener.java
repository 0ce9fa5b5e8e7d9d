/*
 * Callback contract for state changes and errors; the default evaluation check returns true for
 * every context.
 */
package app.config;

import com.google.android.gms.measurement.internal.D_2;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.p_2;

public interface FlagListener {
	void onStateChanged(p_2 state);

	void onError(D_2 error);

	default boolean shouldEvaluate(boolean isFeature, LDContext context) {
		return true;
	}
}
