/*
 * Offers a comparison ordering null before any value, and a comparator cast from e_2.
 */
package comparisons

import comparisons.e_2

/**
 * Same reference, including two nulls, gives 0; a(null, 5) gives -1.
 */
public fun <T : Comparable<*>?> a(a: T, b: T): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<T>).compareTo(b)
}

@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = e_2 as Comparator<T>
