/*
 * A shared base whose two untyped slots, primary and secondary, hold different things depending on
 * which constructor ran, and each method casts them to the type it expects. One group of methods
 * walks item spans to find where an item sits within a line and which line it falls on. Another
 * encrypts a byte buffer with a block key stream and appends a 16-byte tag. The rest manage a
 * lazily made broadcast receiver, a listener list plus keyed handlers that receive dispatched
 * events, a cache of menu item wrappers, and a lookup of two adapters used to build a delegate.
 * Calling a method whose slot types don't match the constructor used fails with a
 * ClassCastException.
 */
package app.internal

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.collection.V
import com.bugsnag.android.internal.TaskType
import com.bugsnag.android.internal.c_2
import com.google.android.gms.internal.pal.J3_2
import com.google.android.gms.internal.pal.b_2
import delegate.DelegateHost
import io.ably.lib.realtime.ConnectionEvent
import receivers.ReceiverWrapper
import wrappers.MenuItemWrapper
import crypto.CipherState
import menu.MenuItemKey
import loaders.DelegateFactory
import loaders.FeatureFlagsRepository
import loaders.NodeFieldsAdapter
import resources.ResourceDelegate
import java.io.File
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

abstract class BaseHolder : DelegateFactory {
    /**
     * Holds a Context, a CipherState, a String, a ReceiverWrapper, a HashMap of handlers or a
     * SparseIntArray, depending on the constructor and on which methods run later.
     */
    @JvmField var primary: Any? = null
    /**
     * Holds an IntArray(2), a list of listeners, a DelegateHost, a Class, a second CipherState, a
     * SparseIntArray or a menu wrapper cache.
     */
    @JvmField var secondary: Any? = null

    constructor(serializable: Serializable?, primary: Any?) {
        this.primary = primary
        this.secondary = serializable
    }

    /**
     * Passes TaskType.DEFAULT into the Serializable constructor, so secondary gets the task type
     * and primary gets the config.
     */
    constructor(config: c_2?) : this(TaskType.DEFAULT, config)

    /**
     * Kind 1 sets up setRange, kind 2 sets up clear2, and any other value sets up the listener
     * methods, with handlers keyed in primary and listeners in secondary.
     */
    constructor(kind: Int) {
        when (kind) {
            1 -> {
                secondary = IntArray(2)
            }
            2 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = ArrayList<Any?>()
            }
        }
    }

    /**
     * This shape serves wrapMenuItem, which makes wrappers from the Context in primary.
     */
    constructor(context: Context?) {
        primary = context
    }

    /**
     * This shape serves the broadcast receiver methods, which reach extensionsRepository through
     * secondary.
     */
    constructor(host: DelegateHost?) {
        secondary = host
    }

    constructor()

    /**
     * Span size of the item at position i. Both getLeadingSpace and countWrappedLines add these
     * up.
     */
    abstract fun getItemSpan(i: Int): Int
    abstract fun getSpans(i: Int): IntArray?
    abstract fun reset()
    abstract fun getCount(): Int
    abstract fun invokeListener(delegate: Any?, event: Enum<*>?, vararg args: Any?)
    abstract fun createFilter(): IntentFilter
    abstract fun getRowSizes(column: Int): IntArray?

    @Throws(InvalidKeyException::class)
    abstract fun createCipher(counter: Int, key: ByteArray?): CipherState

    /**
     * secondary must hold a Class and primary a Context. The local named primary is that Class,
     * and it is passed to both adapter lookups (for File and for Uri) and to ResourceDelegate.
     */
    override fun buildDelegate(flagsRepository: FeatureFlagsRepository): NodeFieldsAdapter {
        val primary = (secondary as Class<*>)
        val defaultAdapter = flagsRepository.adapterFor(File::class.java, primary)
        val stringAdapter = flagsRepository.adapterFor(Uri::class.java, primary)
        return ResourceDelegate(this.primary as Context, defaultAdapter, stringAdapter, primary)
    }

    /**
     * Adds the spans of all earlier items and starts a new line whenever the total reaches the
     * line size or passes it. Example: spans all 1, orientation 3, column 4. The totals go 1, 2, 3
     * (reset to 0), 1, and since 1+1 <= 3 the result is 1.
     */
    fun getLeadingSpace(column: Int, orientation: Int): Int {
        val rowIndex = getItemSpan(column)
        // An item as wide as the whole line always starts at 0.
        if (rowIndex == orientation) {
            return 0
        }
        var rowIndex1 = 0
        for (i in 0 until column) {
            val size = getItemSpan(i)
            rowIndex1 += size
            if (rowIndex1 == orientation) {
                rowIndex1 = 0
            } else if (rowIndex1 > orientation) {
                // The item that overflowed moves to a new line and takes up its own span there.
                rowIndex1 = size
            }
        }
        // If this item doesn't fit in what is left of the line, it wraps. Example: spans [2,2],
        // orientation 3, column 1 gives 0.
        return if (rowIndex1 + rowIndex <= orientation) rowIndex1 else 0
    }

    @Throws(GeneralSecurityException::class)
    fun encryptAndAuthenticate(buffer: ByteBuffer, nonce: ByteArray, plaintext: ByteArray, aad: ByteArray?) {
        // Room for the tag. The output must hold the plaintext plus these 16 bytes.
        val inputIndex = 16
        if (buffer.remaining() < plaintext.size + inputIndex) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val originalOutPosition = buffer.position()
        // primary must be the CipherState that encrypts, and secondary must be the CipherState
        // that gives the tag key.
        val cipher = this.primary as CipherState
        if (buffer.remaining() < plaintext.size) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val input = ByteBuffer.wrap(plaintext)
        if (nonce.size != cipher.nonceSizeInBytes()) {
            throw GeneralSecurityException("The nonce length (in bytes) must be " + cipher.nonceSizeInBytes())
        }
        // XOR the plaintext with the key stream, one 64-byte block at a time
        val remaining = input.remaining()
        // Example: 100 bytes gives one full block of 64 and a last call of 36. When the length is
        // a multiple of 64, the last call covers 0 bytes.
        val fullBlocks = remaining / 64
        val blockCount = fullBlocks + 1
        for (blockIndex in 0 until blockCount) {
            // Each block uses counter initialCounter + blockIndex with the same nonce.
            val keyStream = cipher.buffer(cipher.initialCounter + blockIndex, nonce)
            if (blockIndex == fullBlocks) {
                b_2.i(buffer, input, keyStream, remaining % 64)
            } else {
                b_2.i(buffer, input, keyStream, 64)
            }
        }
        (buffer as Buffer).position(originalOutPosition)
        (buffer as Buffer).limit(buffer.limit() - inputIndex)
        // Counter 0 of the second cipher gives the block from which the first 32 bytes become the
        // tag key.
        val macKeyBlock = (this.secondary as CipherState).buffer(0, nonce)
        val macKey = ByteArray(32)
        macKeyBlock.get(macKey)
        // Compute length of padded aead.
        val ciphertextLength = buffer.remaining()
        // Rounds up to a multiple of 16. For example, 100 becomes 112.
        val remainder = ciphertextLength % 16
        val paddedLength: Int
        if (remainder == 0) {
            paddedLength = ciphertextLength
        } else {
            paddedLength = ciphertextLength + 16 - remainder
        }
        val aadLength = aad?.size ?: 0
        val aadPadded = if (aadLength % 16 == 0) aadLength else aadLength + 16 - aadLength % 16
        // Layout: aad zero-padded to 16, ciphertext zero-padded to 16, then both lengths as
        // little-endian 8-byte values. With 5 aad bytes and 100 ciphertext bytes this is 16+112+16
        // = 144 bytes.
        val aeadBuf = ByteBuffer.allocate(aadPadded + paddedLength + 16).order(ByteOrder.LITTLE_ENDIAN)
        if (aad != null) aeadBuf.put(aad)
        (aeadBuf as Buffer).position(aadPadded)
        // This read moves the output position to 16 bytes before the limit, which is where the tag
        // is written at the end.
        aeadBuf.put(buffer)
        (aeadBuf as Buffer).position(aadPadded + paddedLength)
        aeadBuf.putLong(aadLength.toLong())
        aeadBuf.putLong(ciphertextLength.toLong())
        val macData = aeadBuf.array()

        // Compute the 16-byte authentication tag over the padded data using 26-bit limbs
        val r0 = J3_2.F(0, macKey) and 0x3ffffffL
        // Clears fixed bits of r. Each limb holds 26 bits, and the reads start at byte offsets 3,
        // 6, 9 and 12, so the shifts by 2, 4, 6 and 8 line them up.
        val r1 = (J3_2.F(3, macKey) shr 2) and 0x3ffff03L
        val r2 = (J3_2.F(6, macKey) shr 4) and 0x3ffc0ffL
        val r3 = (J3_2.F(9, macKey) shr 6) and 0x3f03fffL
        val r4 = (J3_2.F(12, macKey) shr 8) and 0xfffffL
        // Multiplying by 5 folds the overflow past 2^130 back in, since 2^130 ≡ 5 modulo 2^130−5.
        val s1 = r1 * 5L
        val s2 = r2 * 5L
        val s3 = r3 * 5L
        val s4 = r4 * 5L
        val block = ByteArray(17)
        var offset = 0
        var h2 = 0L
        var h1 = 0L
        var h3 = 0L
        var h4 = 0L
        var h0 = 0L
        while (true) {
            val length = macData.size
            if (offset >= length) {
                break
            }
            // macData length is always a multiple of 16, so min is 16 and the appended 1 lands in
            // block[16], which sets the top bit of t4.
            var min = Math.min(16, length - offset)
            System.arraycopy(macData, offset, block, 0, min)
            block[min] = 1
            if (min != 16) {
                min++
                Arrays.fill(block, min, 17, 0.toByte())
            }
            val t0 = h0 + (J3_2.F(0, block) and 0x3ffffffL)
            val t1 = h1 + ((J3_2.F(3, block) shr 2) and 0x3ffffffL)
            val t2 = h2 + ((J3_2.F(6, block) shr 4) and 0x3ffffffL)
            val t3 = h3 + ((J3_2.F(9, block) shr 6) and 0x3ffffffL)
            val t4 = h4 + (((J3_2.F(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
            // Multiplies the accumulator by r. Products that pass the top limb use the s values,
            // and the carry of each limb goes into the next.
            val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
            val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
            val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
            val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
            val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
            // The carry out of the top limb comes back into limb 0 times 5.
            val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
            h0 = carry and 0x3ffffffL
            h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            offset += 16
            h4 = d4 and 0x3ffffffL
            h3 = d3 and 0x3ffffffL
            h2 = d2 and 0x3ffffffL
        }
        // Fully carry the accumulator and pick the reduced value in constant time
        val carry2 = h2 + (h1 shr 26)
        val limb2 = carry2 and 0x3ffffffL
        val carry3 = h3 + (carry2 shr 26)
        val limb3 = carry3 and 0x3ffffffL
        val carry4 = h4 + (carry3 shr 26)
        val limb4 = carry4 and 0x3ffffffL
        val carry0 = (carry4 shr 26) * 5L + h0
        val limb0 = carry0 and 0x3ffffffL
        val limb1 = (h1 and 0x3ffffffL) + (carry0 shr 26)
        // Works out g = h + 5 − 2^130. If g4 is negative, h is already below the modulus and is
        // kept. Otherwise g is used.
        val g0 = limb0 + 5L
        val g1 = limb1 + (g0 shr 26)
        val g2 = limb2 + (g1 shr 26)
        val g3 = limb3 + (g2 shr 26)
        val g4 = limb4 + (g3 shr 26) + -67108864L
        // An arithmetic shift gives either all ones (keep h) or zero (keep g), so both choices
        // take the same steps.
        val keepH = g4 shr 63
        val keepG = keepH.inv()
        val out1 = (limb1 and keepH) or (g1 and 0x3ffffffL and keepG)
        val out2 = (limb2 and keepH) or (g2 and 0x3ffffffL and keepG)
        val out3 = (limb3 and keepH) or (g3 and 0x3ffffffL and keepG)
        // Packs the 26-bit limbs into 32-bit words, adds the key words at bytes 16 to 31 and
        // carries between words. The top carry is dropped, which gives the result modulo 2^128.
        val word0 = J3_2.F(16, macKey) + (((limb0 and keepH) or (g0 and 0x3ffffffL and keepG) or (out1 shl 26)) and 0xffffffffL)
        val word1 = J3_2.F(20, macKey) + (((out1 shr 6) or (out2 shl 20)) and 0xffffffffL) + (word0 shr 32)
        val word2 = J3_2.F(24, macKey) + (((out2 shr 12) or (out3 shl 14)) and 0xffffffffL) + (word1 shr 32)
        val word3 = J3_2.F(28, macKey)
        val tag = ByteArray(16)
        J3_2.O(tag, 0, word0 and 0xffffffffL)
        J3_2.O(tag, 4, word1 and 0xffffffffL)
        J3_2.O(tag, 8, word2 and 0xffffffffL)
        J3_2.O(tag, 12, ((((out3 shr 18) or (((limb4 and keepH) or (g4 and keepG)) shl 8)) and 0xffffffffL) + word3 + (word2 shr 32)) and 0xffffffffL)
        (buffer as Buffer).limit(buffer.limit() + inputIndex)
        buffer.put(tag)
    }

    /**
     * Counts how many full lines come before the item at childCount, using the same wrap rule as
     * getLeadingSpace. Example: spans all 1, lineSize 3, childCount 4 gives 1 line, and since 1+1
     * <= 3 the result stays 1.
     */
    open fun countWrappedLines(childCount: Int, lineSize: Int): Int {
        var j: Int
        val size: Int = getItemSpan(childCount)
        var totalLineSize = 0
        var totalLines = 0
        var i = 0
        while (i < childCount) {
            j = getItemSpan(i)
            totalLineSize += j
            if (totalLineSize == lineSize) {
                totalLines++
                totalLineSize = 0
            } else if (totalLineSize > lineSize) {
                totalLines++
                totalLineSize = j
            }
            i++
        }
        // If the item doesn't fit on the current line, it starts the next one.
        return if (totalLineSize + size > lineSize) totalLines + 1 else totalLines
    }

    open fun getText(): String {
        // Throws when primary is null. A non-String value fails the cast instead.
        return this.primary as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    /**
     * Needs the kind-1 constructor. The same array is filled and returned on each call, so an
     * earlier result changes on the next call. Negative or equal values return null and leave the
     * array as it was.
     */
    open fun setRange(column: Int, orientation: Int): IntArray? {
        if (column >= 0 && orientation >= 0 && column != orientation) {
            val spans = this.secondary as IntArray
            spans[0] = column
            spans[1] = orientation
            return spans
        } else {
            return null
        }
    }

    open fun registerBroadcastReceiver() {
        // Unregistering first means a receiver is never registered twice. When the filter has no
        // actions, primary is left null.
        unregisterBroadcastReceiver()
        val filter = this.createFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (this.primary == null) {
            // The wrapper is made lazily and used again by later registrations.
            this.primary = ReceiverWrapper(this, 7)
        }
        (this.secondary as DelegateHost).extensionsRepository.registerReceiver(this.primary as ReceiverWrapper?, filter)

    }

    open fun unregisterBroadcastReceiver() {
        val receiver: ReceiverWrapper? = this.primary as ReceiverWrapper?
        if (receiver != null) {
            try {
                (this.secondary as DelegateHost).extensionsRepository.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
            // The receiver is dropped even if unregistering threw IllegalArgumentException, which
            // is ignored.
            primary = null
        }
    }

    @Synchronized
    open fun addListener(delegate: Any?) {
        // Adding the same listener twice has no effect.
        if (!(this.secondary as ArrayList<Any?>).contains(delegate)) {
            (this.secondary as ArrayList<Any?>).add(delegate)
        }
    }

    @Synchronized
    open fun removeListener(delegate: Any?) {
        (this.secondary as ArrayList<Any?>).remove(delegate)
        (this.primary as HashMap<Any?, Any?>).remove(delegate)
    }

    @Synchronized
    open fun dispatchEvent(event: Enum<*>?, vararg args: Any?) {
        // Works on copies, so a listener can add or remove listeners during the callback without
        // breaking the iteration.
        val listenerIterator: Iterator<*> = ArrayList(this.secondary as ArrayList<*>).iterator()
        while (listenerIterator.hasNext()) {
            invokeListener(listenerIterator.next(), event, *args)
        }
        val entryIterator: Iterator<*> = HashMap(this.primary as HashMap<*, *>).entries.iterator()
        while (entryIterator.hasNext()) {
            val e = entryIterator.next() as Map.Entry<*, *>
            // Each map value must be an AbstractDetailsViewModel. A null eventType means it gets
            // every event.
            val dh = e.value as AbstractDetailsViewModel
            val eventType: ConnectionEvent? = dh.eventType
            if (eventType == event || eventType == null) {
                dh.listener.invokeListener(dh.target, event, *args)
            }
        }
    }

    /**
     * Only MenuItemKey items are wrapped. The same key always gets back the same wrapper, which is
     * made the first time from the Context in primary.
     */
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        return if (item !is MenuItemKey) {
            item
        } else {
            val k = item
            if (this.secondary == null) {
                this.secondary = V<MenuItemKey, MenuItem>(0)
            }
            val w: V<MenuItemKey, MenuItem> = (this.secondary as V<MenuItemKey, MenuItem>)
            var value: MenuItem? = w[k]
            if (value == null) {
                value = MenuItemWrapper((this.primary as Context), k)
                w.put(k, value)
            }
            value
        }
    }

    /**
     * Needs the kind-2 constructor. Only primary is cleared; the SparseIntArray in secondary keeps
     * its entries.
     */
    open fun clear2() {
        val primary = primary as SparseIntArray
        primary.clear()
    }
}
