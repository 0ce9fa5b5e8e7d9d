/*
 * Rebuilds many different objects from an Android Parcel through one Parcelable.Creator whose
 * integer type selects the object to read. Types 0, 1, 12 through 25, 27 and 28 use a tagged
 * layout: readObjectHeader gives an end position, each field starts with an int whose low 16 bits
 * name it, and ids with no case go to skipField. After the loop, validateParcelEnd is called with
 * that end. Types 3 through 10 read values in a fixed order that must match the order they were
 * written in, types 2 and 11 hand the parcel to a constructor, and 26 and the fallback read one
 * string. newArray uses the same type numbers, so one instance serves both calls for a given
 * class.
 */
package app.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.versionedparcelable.ParcelImpl
import app.data.ParcelableData
import app.fido.AuthenticatorAssertionResponse
import app.fido.ContactInfo
import app.fido.Credentials
import app.fido.EnabledFlag
import app.fido.ExtensionData
import app.fido.FeatureFlagsRepository
import app.fido.FlagHolder
import app.fido.KeyValue
import app.fido.LabelHolder
import app.fido.NameHolder
import app.fido.ResponseData
import app.fido.ResponseDetails
import app.fido.TimestampValue
import app.fido.ToggleFlag
import app.fido.TokenResponse
import app.fido.UpsellPromptViewModel
import app.fido.VerificationFlag
import app.holder.ParcelHolder
import app.measurements.Measurements
import app.media.MediaSource
import app.membership.ActivePlan
import app.membership.Benefit
import app.membership.MediaAccess
import app.membership.MembershipPlan
import app.membership.PlanChangeOption
import app.safeparcel.ParcelReader.readBoolean
import app.safeparcel.ParcelReader.readByteArray
import app.safeparcel.ParcelReader.readHeaderSize
import app.safeparcel.ParcelReader.readInt
import app.safeparcel.ParcelReader.readLong
import app.safeparcel.ParcelReader.readNullableInt
import app.safeparcel.ParcelReader.readObjectHeader
import app.safeparcel.ParcelReader.readParcelable
import app.safeparcel.ParcelReader.readString
import app.safeparcel.ParcelReader.readTypedArrayList
import app.safeparcel.ParcelReader.skipField
import app.safeparcel.ParcelReader.validateParcelEnd
import app.safeparcel.ParcelReader.validateSize
import app.status.StatusCode
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.settings.purchases.entities.UiBenefitsIcon
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.TokenBinding
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement
import com.google.android.gms.fido.fido2.api.common.a_2
import com.google.android.gms.fido.fido2.api.common.b_2
import com.google.android.gms.fido.fido2.api.common.c_2
import com.google.android.gms.fido.fido2.api.common.d_2
import com.google.android.gms.fido.fido2.api.common.e_2
import com.google.android.gms.fido.fido2.api.common.zzbc
import com.google.android.gms.internal.fido.zzgx
import java.util.ArrayList

/** A Parcel Creator for various classes.  */
class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * Dispatches on type with an if chain. Type 1 has no branch inside the chain; it falls past
     * the whole type != 1 block to the MediaSource reader at the end. Any value above 28 or below
     * 0 reaches the final else and is read as a UserVerificationRequirement string.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Type 0: tagged fields 1 to 4 fill a PurchaseInfo. A field absent from the parcel keeps
        // its default here (false, 0 or null).
        if (type == 0) {
            var isSuccess = false
            var amountGoldStars = 0
            var amount: String? = null
            var amountCents = 0
            // end is the position readObjectHeader returns for this object, and the loop stops
            // once the data position reaches it.
            val end = readObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Int.toChar keeps only the low 16 bits, so the field id is that half of the
                // header. For example, a header of 0x00100003 gives code 3 and selects
                // amountCents. If an id appears twice, the later value overwrites the earlier one.
                when (header.toChar().code) {
                    1 -> isSuccess = readBoolean(header, parcel)
                    // Field ids do not follow constructor order: id 1 is the success flag but is
                    // passed last, after amount, cents and stars from ids 2 to 4.
                    2 -> amount = readString(header, parcel)
                    3 -> amountCents = readInt(header, parcel)
                    4 -> amountGoldStars = readInt(header, parcel)
                    else -> skipField(header, parcel)
                }
            }
            // Runs after every field is read and before the object is built. Each tagged branch
            // below repeats this same header, loop and validateParcelEnd sequence.
            validateParcelEnd(end, parcel)
            return PurchaseInfo(amount, amountCents, amountGoldStars, isSuccess)
        }
        // Every type except 1 is handled inside this block and returns from it; type 1 skips the
        // block and is parsed after it.
        if (type != 1) {
            // Type 2 passes the whole parcel to the ParcelableData constructor, and type 3 reads
            // one int as the status code.
            return if (type == 2) ParcelableData(parcel) else if (type == 3) {
                StatusCode(parcel.readInt())
            } else if (type == 4) {
                // The ParcelHolder constructor receives the parcel first, and the version int is
                // read only after it returns. In the written data, the version must therefore
                // follow whatever that constructor consumes.
                val parcelHolder = ParcelHolder(parcel)
                parcelHolder.version = parcel.readInt()
                parcelHolder
            } else if (type == 5) {
                // Reads, in order, start, end, the sample list, tolerance and a boolean array,
                // after the Measurements constructor has been given the parcel.
                Measurements(parcel).apply {
                    start = parcel.readFloat()
                    this.end = parcel.readFloat()
                    // readList adds into the list passed to it, so a new empty list is set first
                    // and then filled.
                    samples = ArrayList<Float>()
                    parcel.readList(samples, Float::class.java.classLoader)
                    tolerance = parcel.readFloat()
                    // closed is the first element of a boolean array. A null array throws through
                    // !!, and an empty array throws an index error, so the writer must store at
                    // least one element.
                    closed = parcel.createBooleanArray()!![0]
                }
            } else if (type == 6) {
                // Type 6 reads a non-null string (a null one throws through !!) followed by an
                // int, where any nonzero value means true.
                MediaAccess(
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            } else if (type == 7) {
                // Type 7 reads the ActivePlan fields strictly in written order. Reordering any of
                // these reads shifts every later value.
                val userPlanId: String? = parcel.readString()
                val planId: String? = parcel.readString()
                val badgeResId: Int = parcel.readInt()
                // Presence marker: 0 means there is no baseCommission, and any other int means a
                // MediaAccess record follows and is read by its own CREATOR.
                val hasBaseCommission = parcel.readInt()
                val baseCommission = if (hasBaseCommission == 0) null else MediaAccess.CREATOR.createFromParcel(parcel)
                // A count prefix followed by that many Benefit records. A count of 0 gives an
                // empty list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val benefitCount: Int = parcel.readInt()
                val benefits: ArrayList<Benefit> = ArrayList(benefitCount)
                var i = 0
                while (i < benefitCount) {
                    benefits.add(Benefit.CREATOR.createFromParcel(parcel))
                    i++
                }
                val changePlanButtonLabel: String? = parcel.readString()
                val customerSupportButtonLabel: String? = parcel.readString()
                val hasPaymentPeriod = parcel.readInt()
                // When the marker is nonzero, the string must be an exact PaymentPeriod constant
                // name. A null string fails the !!, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val paymentPeriod: PaymentPeriod? = if (hasPaymentPeriod == 0) null else PaymentPeriod.valueOf(parcel.readString()!!)
                // Stored as an int and turned into a boolean (nonzero is true) when passed to
                // ActivePlan.
                val flagValue = parcel.readInt()
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                return ActivePlan(
                    userPlanId,
                    planId,
                    badgeResId,
                    baseCommission,
                    benefits,
                    changePlanButtonLabel,
                    customerSupportButtonLabel,
                    paymentPeriod,
                    flagValue != 0,
                    firstText,
                    secondText
                )
            } else if (type == 8) {
                // The type 8 layout differs from type 7: the plan id comes before the user plan
                // id, the optional MediaAccess comes before the labels, and the benefit list comes
                // last.
                val planId = parcel.readString()
                val userPlanId: String? = parcel.readString()
                // 0 marks an absent MediaAccess; otherwise its record is read inline at this
                // point.
                val hasMediaAccess = parcel.readInt()
                val mediaAccess = if (hasMediaAccess == 0) null else MediaAccess.CREATOR.createFromParcel(parcel)
                val changePlanButtonLabel: String? = parcel.readString()
                val customerSupportButtonLabel: String? = parcel.readString()
                val benefitCount = parcel.readInt()
                val benefits = ArrayList<Benefit>(benefitCount)
                var i = 0
                while (i < benefitCount) {
                    benefits.add(Benefit.CREATOR.createFromParcel(parcel))
                    i++
                }
                return PlanChangeOption(
                    planId,
                    userPlanId,
                    mediaAccess,
                    changePlanButtonLabel,
                    customerSupportButtonLabel,
                    benefits
                )
            } else if (type == 9) {
                // Type 9: the benefit list comes before the order int and the media access marker.
                val planId = parcel.readString()
                val planTitle = parcel.readString()
                val benefitCount = parcel.readInt()
                val benefits = ArrayList<Benefit>(benefitCount)
                var i = 0
                while (i < benefitCount) {
                    benefits.add(Benefit.CREATOR.createFromParcel(parcel))
                    i++
                }
                val order = parcel.readInt()
                val hasMediaAccess = parcel.readInt()
                // Kotlin evaluates arguments left to right, so the parcel reads inside this call
                // happen in argument order: the optional MediaAccess, two strings, a boolean int,
                // three strings and a final boolean int. Moving an argument changes which value it
                // receives.
                return MembershipPlan(
                    planId,
                    planTitle,
                    benefits,
                    order,
                    if (hasMediaAccess == 0) null else MediaAccess.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            } else if (type == 10) {
                // Benefit takes two required strings and the name of a UiBenefitsIcon constant. A
                // null string throws through !!, and an unknown name makes valueOf throw.
                val benefit = Benefit(
                    parcel.readString()!!, parcel.readString()!!,
                    UiBenefitsIcon.valueOf(
                        parcel.readString()!!
                    )
                )
                benefit
            } else if (type == 11) {
                // Type 11 hands the parcel to the androidx ParcelImpl constructor.
                ParcelImpl(parcel)
            } else if (type == 12) {
                // Types 12, 14, 15 and 28 share one shape: a single boolean at field id 1 that is
                // false when the field is absent, with any other id skipped.
                var enabled = false
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar().code != 1) {
                        skipField(header, parcel)
                    } else {
                        enabled = readBoolean(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                ToggleFlag(enabled)
            } else if (type == 13) {
                // Type 13: field 1 holds a long, and if it is absent the TimestampValue gets 0.
                var timestamp = 0L
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar().code != 1) {
                        skipField(header, parcel)
                    } else {
                        timestamp = readLong(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                TimestampValue(timestamp)
            } else if (type == 14) {
                var flag = false
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> flag = readBoolean(header, parcel)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                FlagHolder(flag)
            } else if (type == 15) {
                var enabled = false
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar().code != 1) {
                        skipField(header, parcel)
                    } else {
                        enabled = readBoolean(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                EnabledFlag(enabled)
            } else if (type == 16) {
                // Types 16 and 25 read one optional string at field id 1, so the holder gets null
                // when the field is missing.
                var name: String? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar().code != 1) {
                        skipField(header, parcel)
                    } else {
                        name = readString(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                NameHolder(name)
            } else if (type == 17) {
                // Type 17 reads three optional byte arrays at ids 1 to 3 and an int at id 4 that
                // defaults to 0.
                var firstBytes: ByteArray? = null
                var secondBytes: ByteArray? = null
                var thirdBytes: ByteArray? = null
                val end = readObjectHeader(parcel)
                var number = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> firstBytes = readByteArray(header, parcel)
                        2 -> secondBytes = readByteArray(header, parcel)
                        3 -> thirdBytes = readByteArray(header, parcel)
                        4 -> number = readInt(header, parcel)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                // Each present array is passed whole (offset 0, length equal to its size) to
                // zzgx.zzl. An absent array stays null and is not passed.
                UpsellPromptViewModel(
                    if (firstBytes == null) null else zzgx.zzl(firstBytes, 0, firstBytes.size),
                    if (secondBytes == null) null else zzgx.zzl(secondBytes, 0, secondBytes.size),
                    if (thirdBytes == null) null else zzgx.zzl(thirdBytes, 0, thirdBytes.size), number
                )
            } else if (type == 18) {
                // Type 18 reads field 1 by hand rather than through a reader helper: the field
                // holds a count followed by that many byte arrays.
                val end = readObjectHeader(parcel)
                var byteArrays: Array<ByteArray?>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar().code != 1) {
                        skipField(header, parcel)
                    } else {
                        // readHeaderSize gives the field's byte length. The position right after
                        // it is saved so the reader can jump to the field's end afterwards.
                        val size = readHeaderSize(header, parcel)
                        val dataPosition = parcel.dataPosition()
                        // With a size of 0 nothing is read and the position is not moved, so the
                        // loop goes straight on to the next header.
                        if (size == 0) {
                            // An empty field leaves no array.
                            byteArrays = null
                        } else {
                            // The count fixes the array length, and each slot is filled by
                            // createByteArray, which yields null for an array written as null.
                            val count = parcel.readInt()
                            val arrays = arrayOfNulls<ByteArray>(count)
                            var i = 0
                            while (i < count) {
                                arrays[i] = parcel.createByteArray()
                                i++
                            }
                            byteArrays = arrays
                            // Jumps to exactly the field's end, whatever the loop consumed. For
                            // example, with the data starting at 100 and a size of 24, the next
                            // header is read at 124.
                            parcel.setDataPosition(dataPosition + size)
                        }
                    }
                }
                validateParcelEnd(end, parcel)
                FeatureFlagsRepository(byteArrays)
            } else if (type == 19) {
                // Type 19 gathers up to thirteen optional values for c_2. Field id 1 has no case
                // and is skipped, and every value stays null when its field is missing.
                var contactInfo: ContactInfo? = null
                var credentials: Credentials? = null
                var bytes: ByteArray? = null
                var entryList: ArrayList<e_2>? = null
                var doubleValue: Double? = null
                var itemList: ArrayList<d_2>? = null
                var options: b_2? = null
                var intValue: Int? = null
                var keyValue: KeyValue? = null
                var firstText: String? = null
                var extensionData: ExtensionData? = null
                var secondText: String? = null
                var resultReceiver: ResultReceiver? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> contactInfo = readParcelable(parcel, header, ContactInfo.CREATOR) as ContactInfo?
                        3 -> credentials = readParcelable(parcel, header, Credentials.CREATOR) as Credentials?
                        4 -> bytes = readByteArray(header, parcel)
                        5 -> entryList = readTypedArrayList(parcel, header, e_2.CREATOR)
                        6 -> {
                            // Field 6 is a nullable double: a zero-size field means null.
                            // Otherwise validateSize is given the size and 8, the byte width of a
                            // double, before the value is read.
                            val size = readHeaderSize(header, parcel)
                            doubleValue = if (size == 0) null else {
                                validateSize(parcel, size, 8)
                                java.lang.Double.valueOf(parcel.readDouble())
                            }
                        }
                        7 -> itemList = readTypedArrayList(parcel, header, d_2.CREATOR)
                        8 -> options = readParcelable(parcel, header, b_2.CREATOR) as b_2?
                        9 -> intValue = readNullableInt(header, parcel)
                        10 -> keyValue = readParcelable(
                            parcel,
                            header,
                            KeyValue.CREATOR
                        ) as KeyValue?

                        11 -> firstText = readString(header, parcel)
                        12 -> extensionData = readParcelable(
                            parcel,
                            header,
                            ExtensionData.CREATOR
                        ) as ExtensionData?

                        13 -> secondText = readString(header, parcel)
                        14 -> resultReceiver = readParcelable(
                            parcel,
                            header,
                            ResultReceiver.CREATOR
                        ) as ResultReceiver?

                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                // The thirteen values are passed in field id order, 2 through 14.
                c_2(
                    contactInfo, credentials, bytes, entryList, doubleValue, itemList, options,
                    intValue, keyValue, firstText, extensionData, secondText, resultReceiver
                )
            } else if (type == 20) {
                // Type 20: fields 1 to 8 fill ResponseData in id order.
                var id: String? = null
                var typeName: String? = null
                var rawBytes: ByteArray? = null
                var tokenResponse: TokenResponse? = null
                var responseDetails: ResponseDetails? = null
                var errorData: a_2? = null
                var assertionResponse: AuthenticatorAssertionResponse? = null
                var attachment: String? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> id = readString(header, parcel)
                        2 -> typeName = readString(header, parcel)
                        3 -> rawBytes = readByteArray(header, parcel)
                        4 -> tokenResponse = readParcelable(parcel, header, TokenResponse.CREATOR) as TokenResponse?
                        5 -> responseDetails = readParcelable(parcel, header, ResponseDetails.CREATOR) as ResponseDetails?
                        6 -> errorData = readParcelable(parcel, header, a_2.CREATOR) as a_2?
                        7 -> assertionResponse = readParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR) as AuthenticatorAssertionResponse?
                        8 -> attachment = readString(header, parcel)
                        // Field 9 is read as a string so the position moves past it, and its value
                        // is not passed on.
                        9 -> readString(header, parcel)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                ResponseData(
                    id, typeName,
                    rawBytes, tokenResponse, responseDetails, errorData, assertionResponse, attachment
                )
            } else if (type == 21) {
                // Type 21 starts at field id 2, so id 1 and any id above 4 are skipped.
                var typeName: String? = null
                var bytes: ByteArray? = null
                var transports: ArrayList<Transport>? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> typeName = readString(header, parcel)
                        3 -> bytes = readByteArray(header, parcel)
                        // Each list element is built by Transport.CREATOR. A missing field leaves
                        // transports null rather than empty.
                        4 -> transports = readTypedArrayList(parcel, header, Transport.CREATOR)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                d_2(typeName, bytes, transports)
            } else if (type == 22) {
                var typeName: String? = null
                // Held as Int?, so when field 3 is absent the value passed to e_2 is null rather
                // than 0.
                var algorithm: Int? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> typeName = readString(header, parcel)
                        3 -> algorithm = readNullableInt(header, parcel)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                e_2(typeName, algorithm)
            } else if (type == 23) {
                // Type 23 numbers its three string fields from 2 to 4, and any other id is
                // skipped.
                var firstText: String? = null
                var secondText: String? = null
                var thirdText: String? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> firstText = readString(header, parcel)
                        3 -> secondText = readString(header, parcel)
                        4 -> thirdText = readString(header, parcel)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                ContactInfo(firstText, secondText, thirdText)
            } else if (type == 24) {
                var bytes: ByteArray? = null
                var firstText: String? = null
                var secondText: String? = null
                var thirdText: String? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> bytes = readByteArray(header, parcel)
                        3 -> firstText = readString(header, parcel)
                        4 -> secondText = readString(header, parcel)
                        5 -> thirdText = readString(header, parcel)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                // Constructor order differs from field order: the byte array read at id 2 is
                // passed last, after the three strings from ids 3 to 5.
                Credentials(firstText, secondText, thirdText, bytes)
            } else if (type == 25) {
                var label: String? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar().code != 1) {
                        skipField(header, parcel)
                    } else {
                        label = readString(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                LabelHolder(label)
            } else if (type == 26) {
                // Type 26 is a single string converted to a TokenBindingStatus. An unsupported
                // value surfaces as a RuntimeException wrapping the library exception.
                val status: String? = parcel.readString()
                return try {
                    TokenBinding.TokenBindingStatus.fromString(status)
                } catch (e: TokenBinding.UnsupportedTokenBindingStatusException) {
                    throw RuntimeException(e)
                }
            } else if (type == 27) {
                // Type 27: the key is at id 2 and the value at id 3, and each is null when
                // missing.
                var key: String? = null
                var value: String? = null
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> key = readString(header, parcel)
                        3 -> value = readString(header, parcel)
                        else -> skipField(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                KeyValue(key, value)
            } else if (type == 28) {
                var verified = false
                val end = readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar().code != 1) {
                        skipField(header, parcel)
                    } else {
                        verified = readBoolean(header, parcel)
                    }
                }
                validateParcelEnd(end, parcel)
                VerificationFlag(verified)
            } else {
                // Every type not matched above, including negative values and values above 28,
                // lands here and reads one string as a UserVerificationRequirement. If fromString
                // throws zzbc, it is rethrown wrapped in a RuntimeException.
                val requirement: String? = parcel.readString()
                try {
                    UserVerificationRequirement.fromString(requirement)
                } catch (e: zzbc) {
                    throw RuntimeException(e)
                }
            }
        }
        // Type 1 reads the MediaSource fields version, uri, width and height at ids 1 to 4. The
        // numbers default to 0 and the uri to null when absent.
        var version = 0
        var uri: Uri? = null
        var width = 0
        var height = 0
        val end: Int = readObjectHeader(parcel)
        while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar().code) {
                1 -> version = readInt(header, parcel)
                // The Uri is nested as a parcelable field and rebuilt with Uri.CREATOR.
                2 -> uri = readParcelable(parcel, header, Uri.CREATOR) as Uri?
                3 -> width = readInt(header, parcel)
                4 -> height = readInt(header, parcel)
                else -> skipField(header, parcel)
            }
        }
        validateParcelEnd(end, parcel)
        return MediaSource(version, uri, width, height)
    }

    /**
     * Returns an array chosen by the same type numbers as createFromParcel, so type 1 gives
     * MediaSource, 26 gives TokenBindingStatus and any unmatched value gives
     * UserVerificationRequirement. On the JVM the cast to Array<Any?> only changes the static
     * type. The array keeps its element class, so storing an object of another class in it throws
     * ArrayStoreException.
     */
    override fun newArray(size: Int): kotlin.Array<Any?> {
        if (type == 0) return kotlin.arrayOfNulls<PurchaseInfo>(size) as kotlin.Array<Any?>
        if (type == 1) return kotlin.arrayOfNulls<MediaSource>(size) as kotlin.Array<Any?>
        if (type == 2) return kotlin.arrayOfNulls<ParcelableData>(size) as kotlin.Array<Any?>
        if (type == 3) return kotlin.arrayOfNulls<StatusCode>(size) as kotlin.Array<Any?>
        if (type == 4) return kotlin.arrayOfNulls<ParcelHolder>(size) as kotlin.Array<Any?>
        if (type == 5) return kotlin.arrayOfNulls<Measurements>(size) as kotlin.Array<Any?>
        if (type == 6) return kotlin.arrayOfNulls<MediaAccess>(size) as kotlin.Array<Any?>
        if (type == 7) return kotlin.arrayOfNulls<ActivePlan>(size) as kotlin.Array<Any?>
        if (type == 8) return kotlin.arrayOfNulls<PlanChangeOption>(size) as kotlin.Array<Any?>
        if (type == 9) return kotlin.arrayOfNulls<MembershipPlan>(size) as kotlin.Array<Any?>
        if (type == 10) return kotlin.arrayOfNulls<Benefit>(size) as kotlin.Array<Any?>
        if (type == 11) return kotlin.arrayOfNulls<ParcelImpl>(size) as kotlin.Array<Any?>
        if (type == 12) return kotlin.arrayOfNulls<ToggleFlag>(size) as kotlin.Array<Any?>
        if (type == 13) return kotlin.arrayOfNulls<TimestampValue>(size) as kotlin.Array<Any?>
        if (type == 14) return kotlin.arrayOfNulls<FlagHolder>(size) as kotlin.Array<Any?>
        if (type == 15) return kotlin.arrayOfNulls<EnabledFlag>(size) as kotlin.Array<Any?>
        if (type == 16) return kotlin.arrayOfNulls<NameHolder>(size) as kotlin.Array<Any?>
        if (type == 17) return kotlin.arrayOfNulls<UpsellPromptViewModel>(size) as kotlin.Array<Any?>
        if (type == 18) return kotlin.arrayOfNulls<FeatureFlagsRepository>(size) as kotlin.Array<Any?>
        if (type == 19) return kotlin.arrayOfNulls<c_2>(size) as kotlin.Array<Any?>
        if (type == 20) return kotlin.arrayOfNulls<ResponseData>(size) as kotlin.Array<Any?>
        if (type == 21) return kotlin.arrayOfNulls<d_2>(size) as kotlin.Array<Any?>
        if (type == 22) return kotlin.arrayOfNulls<e_2>(size) as kotlin.Array<Any?>
        if (type == 23) return kotlin.arrayOfNulls<ContactInfo>(size) as kotlin.Array<Any?>
        if (type == 24) return kotlin.arrayOfNulls<Credentials>(size) as kotlin.Array<Any?>
        if (type == 25) return kotlin.arrayOfNulls<LabelHolder>(size) as kotlin.Array<Any?>
        if (type == 26) return kotlin.arrayOfNulls<TokenBinding.TokenBindingStatus>(size) as kotlin.Array<Any?>
        if (type == 27) return kotlin.arrayOfNulls<KeyValue>(size) as kotlin.Array<Any?>
        return if (type == 28) {
            kotlin.arrayOfNulls<VerificationFlag>(size) as kotlin.Array<Any?>
        } else kotlin.arrayOfNulls<UserVerificationRequirement>(size) as kotlin.Array<Any?>
    }
}
