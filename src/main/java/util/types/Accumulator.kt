/*
 * Declares Accumulator, a generic interface over T with no members.
 */
package util.types

interface Accumulator<T>
