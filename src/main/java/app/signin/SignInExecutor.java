/*
 * An ApiMethod that sends one sign-in transaction to the service through the client's proxy. It
 * attaches a SignInCallbackStub as the reply binder, and that stub later calls setResult on this
 * executor. mode chooses transaction 102 with stub mode 0, or 103 with stub mode 1.
 */
package app.signin;

import android.os.Parcel;

import api.ApiMethod;

import auth.AuthApis;

import binder.ParcelHelper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.internal.H_2;

public final class SignInExecutor extends ApiMethod {
  /**
   * 0 selects the 102 transaction; every other value takes the default branch and sends 103.
   */
  public final int mode;

  public SignInExecutor(l_2 googleApiClient, int mode) {
    super(googleApiClient);
    this.mode = mode;
    H_2.i(googleApiClient, "GoogleApiClient must not be null");
    H_2.i(AuthApis.signInApi, "Api must not be null");
  }

  @Override 
  public final Result createFailedResult(Status status) {
    // Both branches return the given Status unchanged, so a failed result is that Status whatever
    // the mode.
    return mode != 0 ? status : status;
  }

  @Override 
  public final void doExecute(com.google.android.gms.common.api.e_2 request) {
    switch (mode) {
      case 0:
        {
          // request must be a SignInClient, or this cast throws ClassCastException.
          SignInClient apiClient = (SignInClient) request;
          SignInServiceProxy specificApi = (SignInServiceProxy) apiClient.getService();
          SignInCallbackStub callback = new SignInCallbackStub(this, 0);
          Parcel data = specificApi.newRequestParcel();
          // The request parcel carries the callback binder first and then the client's options.
          data.writeStrongBinder(callback);
          ParcelHelper.writeParcelable(data, apiClient.options);
          specificApi.sendTransaction(102, data);
          break;
        }
      default:
        {
          SignInClient apiClient2 = (SignInClient) request;
          SignInServiceProxy specificApi2 = (SignInServiceProxy) apiClient2.getService();
          SignInCallbackStub callback2 = new SignInCallbackStub(this, 1);
          Parcel data2 = specificApi2.newRequestParcel();
          data2.writeStrongBinder(callback2);
          ParcelHelper.writeParcelable(data2, apiClient2.options);
          specificApi2.sendTransaction(103, data2);
          break;
        }
    }
  }
}
