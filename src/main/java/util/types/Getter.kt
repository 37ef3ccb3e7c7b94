/*
 * Declares Getter, a generic interface over V with no members.
 */
package util.types

interface Getter<V>
