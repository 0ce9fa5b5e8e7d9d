/*
 * Holds a parcelable channel-ID value made of a ChannelIdValueType plus up to two strings. An
 * instance is built as ABSENT with no strings, as STRING with one string, or from a numeric type
 * code with both strings. writeToParcel writes the same zza code that the code-based constructor
 * matches against, so that constructor can rebuild what was written. Equality and hashing look
 * only at the type and at the one string its ordinal selects.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$ChannelIdValueType;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$UnsupportedChannelIdValueTypeException;

import safeparcel.ParcelableBase;
import parcelutil.AccountDeletionUtils;

public final class ChannelIdValueHolder extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<ChannelIdValueHolder> CREATOR = new ChannelIdValueHolderCreator(1);

    public final ChannelIdValue$ChannelIdValueType type;
    public final String primaryString;
    public final String secondaryString;

    // The predefined values are constructed here but not kept.
    static {
        new ChannelIdValueHolder();
        new ChannelIdValueHolder("unavailable");
        new ChannelIdValueHolder("unused");
    }

    public ChannelIdValueHolder() {
        super(0);
        this.type = ChannelIdValue$ChannelIdValueType.ABSENT;
        this.secondaryString = null;
        this.primaryString = null;
    }

    public ChannelIdValueHolder(String primaryString) {
        super(0);
        this.primaryString = primaryString;
        this.type = ChannelIdValue$ChannelIdValueType.STRING;
        this.secondaryString = null;
    }

    /**
     * Scans all enum values for the one whose zza code equals typeCode; the first match sets all
     * three fields and returns. With no match, the unsupported-type exception is thrown and at
     * once rewrapped as IllegalArgumentException, so callers see only an unchecked exception.
     */
    public ChannelIdValueHolder(int typeCode, String primaryString, String secondaryString) {
        super(0);
        ChannelIdValue$ChannelIdValueType t;
        try {
            ChannelIdValue$ChannelIdValueType[] values = ChannelIdValue$ChannelIdValueType.values();
            for (ChannelIdValue$ChannelIdValueType candidate : values) {
                if (typeCode == ChannelIdValue$ChannelIdValueType.zza(candidate)) {
                    t = candidate;
                    this.type = t;
                    this.primaryString = primaryString;
                    this.secondaryString = secondaryString;
                    return;
                }
            }
            throw new ChannelIdValue$UnsupportedChannelIdValueTypeException(typeCode);
        } catch (ChannelIdValue$UnsupportedChannelIdValueTypeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ChannelIdValueHolder)) {
            return false;
        } else {
            ChannelIdValueHolder other = (ChannelIdValueHolder)o;
            if (!this.type.equals(other.type)) {
                return false;
            } else {
                // Ordinal 0 is equal on type alone, ordinal 1 compares primaryString and ordinal 2
                // compares secondaryString. Any other ordinal is never equal except to the same
                // instance.
                int ordinal = this.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return ordinal != 2 ? false : this.secondaryString.equals(other.secondaryString);
                    } else {
                        return this.primaryString.equals(other.primaryString);
                    }
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals: start from type.hashCode() + 31, then for ordinal 1 use result * 31 +
        // primaryString.hashCode(), and for ordinal 2 the same with secondaryString. For example,
        // a type hash of 10 gives 41, then 41 * 31 + h.
        int result = this.type.hashCode() + 31;
        int ordinal = this.type.ordinal();
        return ordinal != 1 ? (ordinal != 2 ? result : result * 31 + this.secondaryString.hashCode()) : result * 31 + this.primaryString.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field 2 carries the type code, with its header written by hand before the raw int;
        // fields 3 and 4 carry the strings. finishObjectHeader closes the object using the start
        // offset returned here.
        int headerStart = AccountDeletionUtils.beginObjectHeader(20293, parcel);
        int typeCode = ChannelIdValue$ChannelIdValueType.zza(this.type);
        AccountDeletionUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(typeCode);
        AccountDeletionUtils.writeString(parcel, 3, this.primaryString);
        AccountDeletionUtils.writeString(parcel, 4, this.secondaryString);
        AccountDeletionUtils.finishObjectHeader(headerStart, parcel);
    }
}
