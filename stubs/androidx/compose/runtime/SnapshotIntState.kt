// Stand-in for Compose's int state factory (SnapshotIntStateKt).
package androidx.compose.runtime

fun mutableIntStateOf(value: Int): ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)
