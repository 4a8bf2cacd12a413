/*
 * Wraps an array of enum constants in an EnumEntriesList, which reads that array in place.
 */
package app.enumentries

fun <E : Enum<E>> asEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
