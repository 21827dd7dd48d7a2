// Stand-in for kotlinx.coroutines' MutableSharedFlow under its short name: a served one that replays the given count.
package Y4

import kotlinx.coroutines.flow.MutableSharedFlow

open class H_2(replay: Int) : MutableSharedFlow<Any?> by MutableSharedFlow(replay)
