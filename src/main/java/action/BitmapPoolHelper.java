/*
 * Packs several unrelated helpers into one class that keeps an int mode and an Object payload,
 * whose meaning depends on which constructor or factory built the instance. Each method casts
 * payload to the type its role needs, such as an HMAC wrapper, a compress format, a codec array, a
 * bottom-sheet behaviour, an encoding, a map of weak bitmap lists, a billing connection or a
 * scratch buffer. A method called on an instance built for another role therefore fails with a
 * ClassCastException. In the stateful roles mode also changes: the bitmap pool counts puts in it
 * to decide when to trim, and readVarint adds the bytes each read consumes.
 */
package action;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Parcel;
import android.view.View;

import com.bumptech.glide.load.engine.w_2;
import com.bumptech.glide.load.resource.bitmap.v_2;
import com.google.android.gms.internal.pal.L2_2;
import com.google.android.gms.internal.pal.M5_2;
import com.google.android.gms.internal.pal.b_2;
import com.google.android.gms.internal.pal.u3_2;
import com.google.android.gms.internal.pal.v3_2;
import com.google.android.gms.internal.play_billing.Q1_2;
import com.google.android.gms.internal.play_billing.R1_2;
import com.google.android.gms.internal.play_billing.S1_2;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.f;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf;

import cache.CacheKey;
import cache.WeakEntry;
import extractor.InputSource;
import keys.KeyResult;
import media.CodecListSource;
import options.TranscodeOptions;
import parsing.ScratchBuffer;
import protobuf.ProtobufField;
import proxy.BaseProxy;
import transcode.ResourceTranscoder;
import ui.ViewAction;

import java.io.ByteArrayOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;

import kotlin.collections.CollectionsKt;

public final class BitmapPoolHelper
        implements CodecListSource, u3_2, ViewAction, ResourceTranscoder {

    /**
     * Its meaning depends on the role: the selector for key derivation parameters, JPEG quality,
     * MediaCodecList kind, put counter for the pool, running byte count for readVarint, or billing
     * request kind.
     */
    public int mode;
    public Object payload;

    /**
     * mode stays 0 here, so createEncoder builds a field with 0 and the default integer encoding.
     */
    public static BitmapPoolHelper createDefault() {
        BitmapPoolHelper helper = new BitmapPoolHelper();
        helper.payload = Protobuf.IntEncoding.DEFAULT;
        return helper;
    }

    /**
     * Maps 1 to HmacSha256 with mode 1, 2 to HmacSha384 with mode 2, and every other value,
     * including 0 and negatives, to HmacSha512 with mode 3. The same mode later picks the EC
     * parameters through b_2.D and the bytes returned by zzb, so the hash and the parameters
     * always change together.
     */
    public static BitmapPoolHelper forHmacAlgorithm(int algorithm) {
        switch (algorithm - 1) {
            case 0:
                return new BitmapPoolHelper(new L2_2("HmacSha256", 2), 1);
            case 1:
                return new BitmapPoolHelper(new L2_2("HmacSha384", 2), 2);
            default:
                return new BitmapPoolHelper(new L2_2("HmacSha512", 2), 3);
        }
    }

    /**
     * Generates an ephemeral EC key pair on the parameters for mode and passes its private key
     * with the decoded peer key to b_2.A to get sharedSecret. hmac.c then runs over v3_2.o, the
     * info block, the label eae_prk and the shared secret to give prk. hmac.b takes macLength, prk
     * and a second block holding a length prefix, the same info, the label shared_secret and both
     * public keys. The result carries that output and the encoded ephemeral public key.
     */
    @Override
    public KeyResult a(byte[] peerKey) throws GeneralSecurityException {
        byte[][] finalInfoParts = new byte[5][];
        byte[][] prkParts = new byte[4][];
        byte[][] keyMaterialParts = new byte[2][];
        ECParameterSpec spec = b_2.D(mode);
        KeyPairGenerator keyPairGenerator = (KeyPairGenerator) M5_2.h.a("EC");
        keyPairGenerator.initialize(spec);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        ECPublicKey peerPublicKey =
                b_2.C(
                        b_2.D(mode),
                        peerKey);
        ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
        byte[] sharedSecret =
                b_2.A(privateKey, peerPublicKey);
        ECPoint w = ((ECPublicKey) keyPair.getPublic()).getW();
        // The ephemeral public point is encoded through b_2.E with format argument 1, so it can go
        // into the key context and into the returned result.
        byte[] ecPointToBytes =
                b_2.E(
                        b_2.D(mode).getCurve(),
                        1,
                        w);
        // The ephemeral key comes first and the peer key second; swapping them would change
        // combinedKeyMaterial and so the derived output.
        keyMaterialParts[0] = ecPointToBytes;
        keyMaterialParts[1] = peerKey;
        byte[] combinedKeyMaterial =
                b_2.s(keyMaterialParts);
        byte[][] infoParts = new byte[2][];
        // zzb picks its bytes by mode, so the info block differs for each HMAC choice made in
        // forHmacAlgorithm.
        byte[] hkdfInfo = zzb();
        infoParts[0] = v3_2.m;
        infoParts[1] = hkdfInfo;
        byte[] combinedInfo =
                b_2.s(infoParts);
        L2_2 hmac = (L2_2) payload;
        // macLength sets the output size: 32 bytes for HmacSha256, 48 for HmacSha384 and 64 for
        // HmacSha512.
        int macLength = Mac.getInstance(hmac.b).getMacLength();
        byte[] prkInfo = "eae_prk".getBytes(StandardCharsets.UTF_8);
        byte[] derivedSecret = v3_2.o;

        prkParts[0] = derivedSecret;
        prkParts[1] = combinedInfo;
        prkParts[2] = prkInfo;
        prkParts[3] = sharedSecret;
        byte[] prk =
                hmac.c(b_2.s(prkParts), null);
        finalInfoParts[0] = v3_2.b(2, macLength);
        finalInfoParts[1] = derivedSecret;
        finalInfoParts[2] = combinedInfo;
        finalInfoParts[3] = "shared_secret".getBytes(StandardCharsets.UTF_8);
        finalInfoParts[4] = combinedKeyMaterial;
        byte[] finalKeyInfo =
                b_2.s(finalInfoParts);
        return new KeyResult(20,
                hmac.b(macLength, prk, finalKeyInfo),
                ecPointToBytes
        );
    }

    /**
     * Compresses the bitmap with payload as the format and mode as the quality, so the instance
     * built with 12 yields JPEG at quality 100. The bytes are taken only after compress finishes,
     * and c() is called on the source resource before they are wrapped in a new v_2.
     */
    @Override
    public w_2 transcode(w_2 resource, TranscodeOptions transcodeOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get())
                .compress((Bitmap.CompressFormat) payload, mode, byteArrayOutputStream);
        resource.c();
        return new v_2(byteArrayOutputStream.toByteArray());
    }

    /**
     * Fetches the codec array once, on first use, with mode as the MediaCodecList kind, and reuses
     * it afterwards. An index outside 0 to length minus one throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // payload must start as null; any other object that is not an array fails the cast.
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(mode).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload)[index];
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Passes mode to the behaviour's L call and always reports the action as handled.
     */
    @Override
    public boolean onViewAttached(View view) {
        ((BottomSheetBehavior) payload).L(mode);
        return true;
    }

    /**
     * Supplies the bytes that a places after v3_2.m in its info block. Modes 1 and 2 each have
     * their own value, and every other mode, including 3, shares v3_2.e.
     */
    @Override
    public byte[] zzb() {
        int i = mode;
        return i != 1 ? i != 2 ? v3_2.e : v3_2.d : v3_2.c;
    }

    public BitmapPoolHelper(int i, List list) {
        mode = i;
        payload = list;
    }

    public BitmapPoolHelper(Object obj, int i) {
        this.payload = obj;
        this.mode = i;
    }

    /**
     * Builds the roles that need no outside object, choosing the payload by i. For case 3 and the
     * default case, mode stays 0.
     */
    public BitmapPoolHelper(int i) {
        switch (i) {
            case 3:
                // Eight bytes hold the longest input readVarint accepts: a first byte of 1 has
                // seven leading zero bits, so seven more bytes follow it.
                payload = new ScratchBuffer(8);
                return;
            case 8:
                {
                    // The loop doubles 2 nine times, so i2 ends at 1024 and mode becomes 1023,
                    // which is the array length minus one.
                    int i2 = 2;
                    for (int i3 = 1; i3 < 10; i3++) {
                        i2 *= 2;
                    }
                    this.mode = i2 - 1;
                    payload = new String[i2];
                    return;
                }
            case 11:
                this.mode = 0;
                this.payload = new StringBuilder();
                return;
            case 12:
                this.payload = Bitmap.CompressFormat.JPEG;
                this.mode = 100;
                return;
            // Every other i, including 0, creates the map used by putBitmap and trimCache, with
            // mode left at 0 as the put counter.
            default:
                this.payload = new LinkedHashMap();
                return;
        }
    }

    public BitmapPoolHelper() {}

    public ProtobufField createEncoder() {
        return new ProtobufField(mode, (Protobuf.IntEncoding) payload);
    }

    /**
     * Drops entries whose bitmap has been garbage-collected and resets the put counter.
     */
    public void trimCache() {
        mode = 0;
        Iterator it = ((Map) payload)
                .values()
                .iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // A list with zero or one entry is kept only if its first entry still holds a live
            // bitmap; an empty list has no first entry and is removed.
            if (list.size() <= 1) {
                WeakEntry entry = (WeakEntry) CollectionsKt.firstOrNull(list);
                Reference ref;
                Bitmap bitmap;
                if (entry != null && (ref = entry.bitmap) != null) {
                    bitmap = (Bitmap) ref.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                // i walks the original positions while i2 counts removals, so i - i2 is the
                // current index of the entry that was originally at i. Example: for [A cleared, B,
                // C cleared], index 0 removes A, then index 0 keeps B, then index 1 removes C,
                // leaving [B].
                final int length = list.size();
                int i = 0;
                int i2 = 0;
                while (i < length) {
                    int i3 = i - i2;
                    WeakEntry current = (WeakEntry)
                            list.get(i3);
                    if (current.bitmap.get() == null) {
                        list.remove(i3);
                        i2++;
                    }
                    i++;
                }
                // A key whose entries were all cleared is removed, so the map keeps no empty
                // lists.
                if (list.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * The loop skips entries whose weight is above editType and acts at the first entry that is
     * not. If that entry holds this same bitmap it is replaced; otherwise the new entry goes in
     * front of it. Example: with existing weights [5, 3] and editType 4, the loop skips index 0
     * and inserts at index 1, before the 3.
     */
    public synchronized void putBitmap(
            CacheKey key,
            Bitmap bitmap, Map editsById, int editType) {
        Map<CacheKey, ArrayList<WeakEntry>> map = (LinkedHashMap) payload;
        ArrayList<WeakEntry> list = (ArrayList) map.get(key);
        if (list == null) {
            list = new ArrayList();
            map.put(key, list);
        }
        List<WeakEntry> entries = list;
        // Both the identity hash and reference equality are checked below, because a matching hash
        // alone could belong to another bitmap.
        final int bitmapIdentity = System.identityHashCode(bitmap);

        WeakEntry newEntry = new WeakEntry(
                bitmapIdentity,
                new WeakReference<>(bitmap),
                editsById,
                editType
        );
        int length = entries.size();
        for (int i = 0; ; i++) {
            if (i >= length) {
                entries.add(newEntry);
                break;
            }
            WeakEntry existing = (WeakEntry) entries.get(i);
            if (editType < existing.weight) {
                continue;
            } else if (existing.identityHashCode == bitmapIdentity && existing.bitmap.get() == bitmap) {
                entries.set(i, newEntry);
                break;
            } else {
                entries.add(i, newEntry);
                break;
            }
        }
        // The counter counts puts since the last trim, and trimCache sets it back to 0. Puts one
        // to ten see values 0 to 9, so the trim runs on the eleventh put after the previous trim.
        int i2 = mode;
        mode = i2 + 1;
        if (i2 >= 10) {
            trimCache();
        }
    }

    /**
     * Asks the billing service for an override for the operation named by mode, handing it a
     * BillingOverrideCallback that wraps callback. If anything in the try block throws, the
     * failure is logged and the fallback below runs.
     */
    public void sendOverrideRequest(R1_2 callback) {
        String requestType;
        BillingConnection connection = (BillingConnection) payload;
        int requestMode = mode;
        try {
            // A missing service is turned into an exception, so it takes the same logged failure
            // path as a failed transaction.
            if (connection.service == null) {
                throw new NullPointerException();
            }
            h_2 service = connection.service;
            String packageName = connection.context.getPackageName();
            // Only modes 2, 3, 6 and 7 have their own names; every other mode is sent as
            // QUERY_SKU_DETAILS_ASYNC.
            if (requestMode == 2) {
                requestType = "LAUNCH_BILLING_FLOW";
            } else if (requestMode == 3) {
                requestType = "ACKNOWLEDGE_PURCHASE";
            } else if (requestMode == 6) {
                requestType = "START_CONNECTION";
            } else if (requestMode == 7) {
                requestType = "QUERY_PRODUCT_DETAILS_ASYNC";
            } else {
                requestType = "QUERY_SKU_DETAILS_ASYNC";
            }
            BillingOverrideCallback billingOverrideStub =
                    new BillingOverrideCallback(callback);
            BaseProxy proxy = (f) service;
            Parcel data = proxy.obtainParcel();
            // The package name, request type and callback binder are written in this order, which
            // must match the order the receiver reads them in.
            data.writeString(packageName);
            data.writeString(requestType);
            int binderMarker = com.google.android.gms.internal.play_billing.e_2.a;
            data.writeStrongBinder(billingOverrideStub);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does
                // not wait for the service.
                proxy.remote.transact(1, data, null, 1);
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                data.recycle();
            }
        } catch (Exception e) {
            connection.logResult(107, 28, BillingResults.ERROR);
            T_2.g("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            // Completes the pending callback with 0 when no override could be retrieved.
            Integer result = 0;
            callback.d = true;
            T1_2 future = callback.b;
            if (future != null) {
                S1_2 delegate = future.c;
                if (Q1_2.g.y(delegate, null, result)) {
                    Q1_2.d(delegate);
                    callback.a = null;
                    callback.b = null;
                    callback.c = null;
                }
            }
        }
    }

    @Override
    public boolean supportsCodecFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(name);
    }

    @Override
    public boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(name);
    }

    /**
     * Shares the lazy fill with getCodecInfo, so whichever of the two is called first loads the
     * list.
     */
    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(mode).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload).length;
    }

    // The leading zero bits of the first byte give the number of bytes that follow it.
    public long readVarint(InputSource input) {
        // Reads a big-endian value: the bits of the first byte below its marker bit form the high
        // part, then each following byte is shifted in. Example: for 0x40 0x05 the mask stops at
        // 0x40, extraBytes is 1, value starts at 0 and becomes 5.
        ScratchBuffer scratch = (ScratchBuffer) payload;
        byte[] data = scratch.data;
        int i = 0;
        input.readFully(data, 0, 1, false);
        int firstByte = scratch.data[0] & 0xff;
        // A zero first byte has no marker bit, so the read stops after one byte, returns
        // Long.MIN_VALUE and does not advance mode.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long value = firstByte & ~mask;
        input.readFully(scratch.data, 1, extraBytes, false);
        while (i < extraBytes) {
            // i is incremented first because the extra bytes sit at indices 1 to extraBytes.
            i++;
            value = (scratch.data[i] & 0xff) + (value << 8);
        }
        // mode keeps a running total of bytes consumed, which is 2 in the example above.
        this.mode = extraBytes + 1 + this.mode;
        return value;
    }
}
