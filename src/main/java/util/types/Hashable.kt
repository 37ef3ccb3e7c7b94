/*
 * Declares Hashable, an interface with no members or type parameters.
 */
package util.types

interface Hashable
