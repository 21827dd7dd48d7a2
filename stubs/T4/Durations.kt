// Stand-in for kotlin.time's Duration helpers under their short names; durations travel as Kotlin's own Duration.
package T4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/** The monotonic time source: a is its zero reading in nanoseconds; callers read b only to load the source. */
object d_2 {
    @JvmField
    val a: Long = System.nanoTime()

    @JvmField
    val b: Int = 0
}

/** The time marks of the monotonic source: a(reading) is the time elapsed since that reading. */
object e_2 {
    @JvmStatic
    @JvmName("a")
    fun a(reading: Long): Duration = (System.nanoTime() - d_2.a - reading).nanoseconds
}

/** Duration's companion: g(duration, unit) is the whole units in a duration; callers read W only to load it. */
object a_2 {
    @JvmField
    val W: Int = 0

    @JvmStatic
    @JvmName("g")
    fun g(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
}
