/*
 * Presents an array of enum constants as a fixed-size list, using each constant's ordinal for
 * constant-time lookup instead of scanning. When serialized, the list is swapped for an
 * EnumEntriesSerialized that keeps only the enum class, and the list is rebuilt from that class's
 * constants when read back.
 */
package app.enumentries

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) :
    AbstractList<T>(),
    EnumEntries<T>,
    Serializable {

    override val size: Int get() = entries.size

    /**
     * The array is taken to be in ordinal order, so a constant with ordinal 2 is contained only if
     * entries[2] is that same object.
     */
    override operator fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element
    override operator fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }
    /**
     * Enum constants are unique, so the first index is also the last one, which is why lastIndexOf
     * delegates here.
     */
    override fun indexOf(element: T): Int =
        element.ordinal.let { if (entries.getOrNull(it) === element) it else -1 }
    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
