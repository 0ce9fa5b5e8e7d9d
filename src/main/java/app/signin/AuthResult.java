/*
 * Carries an int code, int flags and a Bundle across a Parcel as a header-framed record with
 * numbered fields.
 */
package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import creators.IndexedCreator;
import parcelable.ParcelableBase;
import util.AccountDeletionUtils;

public final class AuthResult extends ParcelableBase {
  @NonNull public static final Parcelable.Creator<AuthResult> CREATOR = new IndexedCreator(22);
  public final int code;

  public final int flags;

  public final Bundle extras;

  public AuthResult(int code, int flags, Bundle extras) {
    super(0);
    this.code = code;
    this.flags = flags;
    this.extras = extras;
  }

  @Override 
  public final void writeToParcel(Parcel parcel, int i) {
    // The position returned here is handed to finishHeader, so the two calls must bracket every
    // field write.
    int start = AccountDeletionUtils.beginHeader(20293, parcel);
    // Fields are tagged 1, 2 and 3 in write order.
    AccountDeletionUtils.writeFieldHeader(parcel, 1, 4);
    parcel.writeInt(code);
    AccountDeletionUtils.writeFieldHeader(parcel, 2, 4);
    parcel.writeInt(flags);
    AccountDeletionUtils.writeBundle(parcel, 3, extras);
    AccountDeletionUtils.finishHeader(start, parcel);
  }
}
