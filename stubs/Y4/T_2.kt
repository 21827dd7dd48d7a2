// Stand-in for kotlinx.coroutines' MutableStateFlow under its short name: one StateFlowImpl.
package Y4

open class T_2(initial: Any?) : StateFlowImpl(initial)
