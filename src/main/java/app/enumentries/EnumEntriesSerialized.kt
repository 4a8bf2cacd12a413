package app.enumentries

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val enumClass = entries::class.java.componentType!! as Class<E>

    /**
     * Rebuilds the list from the live enum constants, so the result matches the reading side's
     * enum.
     */
    private fun readResolve(): Any {
        return enumClass.enumConstants.let(::asEntries)
    }
    private companion object {
        private const val serialVersionUID: Long = 0
    }
}
