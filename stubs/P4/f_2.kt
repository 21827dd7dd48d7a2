// Stand-in for kotlin.ranges.LongRange under its short name: the numbers from 0 to last.
package P4

class f_2(last: Long) : Iterable<Long> by LongRange(0, last)
