/*
 * Wraps a result callback as a binder stub, attaching itself under the billing override callback
 * descriptor so that incoming calls on that interface reach this object.
 */
package action;

import com.google.android.gms.internal.play_billing.R1_2;

import stub.BaseStub;

public final class BillingOverrideCallback extends BaseStub {
    public final R1_2 resultCallback;

    public BillingOverrideCallback(final R1_2 resultCallback) {
        super(7);
        this.resultCallback = resultCallback;
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");

    }
}
