// Stand-in for kotlinx.coroutines' flow factories under their short name: c(value) MutableStateFlow, b(replay)
// MutableSharedFlow.
package Y4

object I_2 {
    @JvmStatic
    fun c(value: Any?): T_2 = T_2(value)

    @JvmStatic
    fun b(replay: Int): H_2 = H_2(replay)
}
