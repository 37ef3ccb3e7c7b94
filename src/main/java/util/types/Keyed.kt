/*
 * Re-declares hashCode from Hashable and adds no other member.
 */
package util.types

interface Keyed<K : Any> : Hashable {
    override fun hashCode(): Int
}
