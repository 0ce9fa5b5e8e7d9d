/*
 * Single-method callback that receives install state updates as zza values.
 */
package app.update;

import com.google.android.play.core.install.zza;

public interface InstallStateCallback {
	void onStateUpdate(zza state);
}
