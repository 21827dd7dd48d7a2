// Stand-in for Compose's MutableVector: a growable array list over the array it is given.
package androidx.compose.runtime.collection

class MutableVector<T>(private var content: Array<T?>, size: Int) {
    var size: Int = size
        private set

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        if (index !in 0 until size) throw IndexOutOfBoundsException("Index $index, size $size")
        val element = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
