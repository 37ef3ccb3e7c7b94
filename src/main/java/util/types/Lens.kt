/*
 * A getter that also maps T to V, and whose focus is a collector of V.
 */
package util.types

import functions.UnaryFunction

interface Lens<T, V> : Getter<V>, UnaryFunction<T, V> {
    fun focus(): Focus<T, V>

    interface Focus<T, V> : Collector<V>, UnaryFunction<T, V>
}
