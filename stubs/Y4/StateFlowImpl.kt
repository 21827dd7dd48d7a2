// Stand-in for kotlinx.coroutines' StateFlowImpl: a served MutableStateFlow whose updateState(expected, new) sets
// the value when expected is null or equals the current one.
package Y4

import flow.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow

open class StateFlowImpl(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial), StateHolder {
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            value = newState
            return true
        }
        return compareAndSet(expectedState, newState)
    }

    override fun update(expectedState: Any?, newState: Any?): Boolean = updateState(expectedState, newState)
}
