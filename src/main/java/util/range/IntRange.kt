/*
 * A step-one progression compared by value. Every empty range equals every other empty range and
 * hashes to -1.
 */
package util.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * For example, 1..3 hashes to 31 * 1 + 3 = 34, and IntRange(5, 2) hashes to -1, the same as
     * EMPTY.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        val EMPTY = IntRange(1, 0)
    }
}
