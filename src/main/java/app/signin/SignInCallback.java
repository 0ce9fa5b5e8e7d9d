/*
 * Binder callback interface that reports a sign-in outcome as a Status.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInCallback extends IInterface {

  void onFailure(Status status);

  void onSuccess(Status status);
}
