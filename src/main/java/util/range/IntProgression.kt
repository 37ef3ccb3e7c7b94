package util.range

/**
 * The values from start toward endInclusive by step. last is the last value the step reaches, e.g.
 * 10 for 1 to 11 by 3, since the iterator stops only on an exact hit of last.
 */
open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    val first: Int = start

    val last: Int = when {
        // Example: 1 to 11 by 3 gives 11 - floorMod(10, 3) = 10.
        step > 0 && start < endInclusive -> endInclusive - Math.floorMod(endInclusive - start, step)
        // Mirror case: 10 down to 0 by -3 gives 0 + floorMod(10, 3) = 1.
        step < 0 && start > endInclusive -> endInclusive + Math.floorMod(start - endInclusive, -step)
        else -> endInclusive
    }

    /**
     * Empty when first is past last in the step's direction, e.g. 5 to 1 by 1.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntRangeIterator = IntRangeIterator(first, last, step)
}
