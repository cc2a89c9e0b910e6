/*
 * Builds new LongArrays with one element appended or removed, leaving inputs unmodified; an
 * out-of-range index returns the same array.
 */
package app.sdk

fun LongArray.addItem(item: Long): LongArray {
    val newArray = LongArray(this.size + 1)
    for (i in this.indices) {
        newArray[i] = this[i]
    }
    newArray[this.size] = item
    return newArray
}

fun LongArray.removeItemAt(index: Int): LongArray {
    if (index < 0 || index > this.size - 1) {
        return this
    }
    val newArray = LongArray(this.size - 1)
    for (i in newArray.indices) {
        newArray[i] = if (i < index) this[i] else this[i + 1]
    }
    return newArray
}
