/*
 * Declares UnaryFunction, an empty generic interface over T and V.
 */
package functions

interface UnaryFunction<T, V>
