/*
 * Converts between Kotlin KClass and Java Class. Both KClass getters cast the receiver to
 * ClassBasedDeclarationContainer to read jClass, so any other KClass implementation throws
 * ClassCastException. javaObjectType also swaps primitive classes for their boxed types, and
 * kotlinClass goes the other way through Reflection.
 */
package app.dravodor

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
val <T: Any> KClass<T>.javaClass: Class<T> get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val name = ((this as ClassBasedDeclarationContainer).jClass as Class<T>)
        // Non-primitive classes come back unchanged. Int::class maps to primitive int here, which
        // the when below replaces with java.lang.Integer.
        if (!name.isPrimitive) return name

        // Map primitive classes to their boxed counterparts.
        return when (name.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> name
        } as Class<T>
    }

@Suppress("UNCHECKED_CAST")
val <T : Any> Class<T>.kotlinClass: KClass<T>
  get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
