// Stand-in for kotlinx.coroutines' StateFlowImpl under the name the code gives it: update(expected, new) is
// updateState.
package flow

interface StateHolder {
    fun update(expectedState: Any?, newState: Any?): Boolean
}
