/*
 * Holds a scope qualifier and its owned definitions. Equality and hashing use only the qualifier,
 * so ownedTypes never affects set or map lookups, and two instances with null qualifiers are
 * equal.
 */
package app.di.scope

import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier

import java.util.HashSet

class ScopeDefinition {
    var qualifier: Qualifier? = null
    var ownedTypes: HashSet<Definition<*>>? = null

    override fun equals(other: Any?): Boolean =
        this === other || other is ScopeDefinition && qualifier == other.qualifier

    override fun hashCode(): Int = qualifier?.hashCode() ?: 0

    override fun toString(): String = "ScopeDefinition(qualifier=$qualifier)"
}
