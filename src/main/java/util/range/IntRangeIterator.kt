/*
 * Walks a progression from start toward last. A flag marks whether any value remains.
 */
package util.range

import kotlin.collections.IntIterator

import java.util.NoSuchElementException

class IntRangeIterator(start: Int, val last: Int, val step: Int) : IntIterator() {
    /**
     * With start 1, last 3 and step 1, the calls return 1, 2 and 3, and then hasNext is false.
     */
    var hasNextFlag = if (step > 0) start <= last else start >= last
    var next = if (hasNextFlag) start else last

    override fun hasNext(): Boolean = hasNextFlag

    override fun nextInt(): Int {
        val value = next
        // Reaching last clears the flag, so last is returned once and the next call throws.
        if (value == last) {
            if (!hasNextFlag) throw NoSuchElementException()
            hasNextFlag = false
        } else {
            next += step
        }
        return value
    }
}
