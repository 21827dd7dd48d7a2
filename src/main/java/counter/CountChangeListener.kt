/*
 * A fun interface, so a Kotlin lambda can stand for it.
 */
package counter

/** Told the count a counter's minus or plus asks for. */
fun interface CountChangeListener {
    fun onCountChange(count: Int)
}
