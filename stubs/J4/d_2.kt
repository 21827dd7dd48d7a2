// Stand-in for kotlin.jvm.internal.ClassReference under its short name: a KClass of the given Java class.
package J4

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

class d_2(override val jClass: Class<*>) :
    KClass<Any> by (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass) as KClass<Any>),
    ClassBasedDeclarationContainer {

    override fun equals(other: Any?): Boolean =
        other is ClassBasedDeclarationContainer && other.jClass == jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
