// Stand-in for Compose's snapshot state functions (SnapshotStateKt): the state factories and the mutation policies,
// structural (equals) and referential (identity). A state's write the policy does not call equivalent schedules
// recomposition.
package androidx.compose.runtime

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    override fun toString(): String = "StructuralEqualityPolicy"
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    override fun toString(): String = "ReferentialEqualityPolicy"
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): ParcelableSnapshotMutableState<T> =
    ParcelableSnapshotMutableState(value, policy)

fun <T> derivedStateOf(calculation: () -> T): DerivedSnapshotState<T> = DerivedSnapshotState(calculation)

/**
 * The policy is ignored here; Compose's derived state uses it to decide whether a new result
 * counts as a change for its readers.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)
