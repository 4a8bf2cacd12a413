/*
 * Declares a Boolean property a, a suspending owner-taking method b, and unlock.
 */
package al

public interface a_2 {
    public val a: Boolean

    public suspend fun b(owner: Any?)

    public fun unlock(owner: Any? = null)
}
