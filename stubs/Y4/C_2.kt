// Stand-in for kotlinx.coroutines' read-only shared flow under its short name: a view of the flow it is given.
package Y4

import kotlinx.coroutines.flow.SharedFlow

class C_2(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
