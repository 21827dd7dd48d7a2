// Stand-in for kotlinx.coroutines' read-only state flow under its short name: a view of the flow it is given.
package Y4

import kotlinx.coroutines.flow.StateFlow

class D_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
