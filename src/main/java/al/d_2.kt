package al

import wk.l0_2

/**
 * Creates a new [a_2] instance.
 */
public fun a(locked: Boolean = false): a_2 = c_2(locked)

/**
 * Named marker objects compared by identity, kept distinct from any real owner.
 */
private val a = l0_2("NO_OWNER")

private val b = l0_2("ALREADY_LOCKED_BY_OWNER")
