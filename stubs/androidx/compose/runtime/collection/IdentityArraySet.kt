// Stand-in for Compose's IdentityArraySet: a set that tells its elements apart by identity, kept in values.
package androidx.compose.runtime.collection

class IdentityArraySet<T : Any> {
    var size = 0
        private set

    var values: Array<Any?> = arrayOfNulls(16)
        private set

    fun add(value: T): Boolean {
        // Keeps insertion order; Compose sorts values by identity hash.
        for (i in 0 until size) {
            if (values[i] === value) return false
        }
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
        return true
    }
}
