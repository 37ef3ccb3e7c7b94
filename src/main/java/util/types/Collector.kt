/*
 * Adds no members of its own to Accumulator.
 */
package util.types

interface Collector<T> : Accumulator<T>
