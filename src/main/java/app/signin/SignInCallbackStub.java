/*
 * Receives binder transactions for sign-in results, reads a Status from the incoming parcel, and
 * passes it to the owning SignInExecutor through setResult. The n fixed at construction decides
 * which callback is accepted; the other one throws.
 */
package app.signin;

import android.os.Parcel;

import binder.ParcelHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import stub.BaseBinderStub;

public final class SignInCallbackStub extends BaseBinderStub implements SignInCallback {
  /**
   * 0 accepts only onSuccess and 1 accepts only onFailure. SignInExecutor passes 0 for its mode 0
   * and 1 for any other mode.
   */
  public final int n;

  public final SignInExecutor owner;

  public SignInCallbackStub(SignInExecutor owner, int i) {
    super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
    n = i;
    this.owner = owner;
  }

    @Override 
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel replay) {
    // Code 102 routes to onSuccess and 103 to onFailure. Unknown codes return false to mark the
    // transaction unhandled.
    if (code != 101) {
      if (code != 102) {
        if (code == 103) {
          Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
          // Called after reading so that a parcel with unread trailing data is rejected before the
          // callback runs.
          ParcelHelper.checkFullyRead(parcel);
          onFailure(status);
        } else {
          return false;
        }
      } else {
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        ParcelHelper.checkFullyRead(parcel);
        onSuccess(status);
      }
    } else {
      GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
      Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
      ParcelHelper.checkFullyRead(parcel);
      throw new UnsupportedOperationException();
    }
    // Reached only after 102 or 103 was handled, so the reply reports no exception just for those.
    replay.writeNoException();
    return true;
  }

    @Override 
    public void onFailure(Status status) {
    if (n != 1) {
      throw new UnsupportedOperationException();
    }
    owner.setResult(status);
  }

    @Override 
    public void onSuccess(Status status) {
    if (n != 0) {
      throw new UnsupportedOperationException();
    }
    owner.setResult(status);
  }
}
