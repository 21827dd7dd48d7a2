// Stand-in for kotlin.time's toDuration under its short name (a0), one role of this merged short class.
package c1

import kotlin.time.Duration
import kotlin.time.toDuration

object c_2 {
    @JvmStatic
    @JvmName("a0")
    fun a0(value: Long, unit: T4.c_2): Duration = value.toDuration(unit.unit())
}
