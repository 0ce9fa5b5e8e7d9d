/*
 * Growable list of primitive longs backed by a LongArray, so values are never boxed; elements and
 * size are public fields, and only the first size slots hold meaningful values. Adding doubles the
 * capacity when the array is full, while lookups and removals scan or shift linearly.
 */
package util.primitive

class LongList(capacity: Int = 32) {
    @JvmField
    var elements = LongArray(capacity)
    @JvmField
    var size: Int = 0

    fun add(item: Long) {
        if (size == elements.size) {
            // maxOf keeps growth going when the capacity is zero, where doubling gives nothing:
            // capacity 0 becomes 1, and capacity 32 becomes 64.
            elements = elements.copyOf(maxOf(size + 1, size * 2))
        }
        elements[size++] = item
    }

    fun addIfAbsent(item: Long) {
        if (contains(item)) {
            return
        }
        if (size >= elements.size) {
            elements = elements.copyOf(maxOf(size + 1, elements.size * 2))
        }
        elements[size] = item
        if (size >= this.size) {
            this.size++
        }
    }

    /**
     * Grows once, to double the capacity or the exact total, whichever is larger.
     */
    fun addAll(items: LongArray) {
        val newSize = size + items.size
        if (newSize > elements.size) {
            elements = elements.copyOf(maxOf(elements.size * 2, newSize))
        }
        items.copyInto(elements, size, 0, items.size)
        size = newSize
    }

    fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index ${index}, size is $size")
        }
        return elements[index]
    }

    fun removeAt(index: Int) {
        if (index < size) {
            // Shifts later elements left by one; the old last slot keeps a stale value beyond
            // size.
            for (i in index until size - 1) {
                elements[i] = elements[i + 1]
            }
            size--
        }
    }

    fun contains(item: Long): Boolean {
        for ((i, element) in elements.withIndex()) {
            if (i >= size) break
            if (element == item) {
                return true
            }
        }
        return false
    }
}
