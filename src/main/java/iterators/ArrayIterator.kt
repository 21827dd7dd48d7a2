/*
 * Walks one of three backing stores with a single index, picking the cast and size by kind on
 * every call. hasNext rereads the size each time rather than caching it.
 */
package iterators

import androidx.compose.runtime.collection.IdentityArraySet
import java.util.NoSuchElementException

// Iterates an IdentityArraySet (kind 0), an array (kind 1) or an indexed list (any other kind).
open class ArrayIterator : Iterator<Any?> {

  private val kind: Int
  private val source: Any?
  private var index = 0

  constructor(kind: Int, source: Any?) {
    this.kind = kind
    this.source = source
  }

  constructor(array: Array<Any?>) {
    kind = 1
    source = array
  }

  final override fun hasNext(): Boolean {
    return when (kind) {
      0 -> index < (source as IdentityArraySet<*>).size
      1 -> index < (source as Array<Any?>).size
      else -> index < (source as AbstractList<*>).size
    }
  }

  final override fun next(): Any? {
    return when (kind) {
      0 -> {
        (source as IdentityArraySet<*>).values[index++]
      }
      1 -> {
        try {
          (source as Array<Any?>).get(index++)
        } catch (e: ArrayIndexOutOfBoundsException) {
          // Undoes the increment so index stays at the array size, then reports the overrun as the
          // NoSuchElementException that Iterator callers expect.
          index--
          throw NoSuchElementException(e.message)
        }
      }
      else -> {
        if (!hasNext()) throw NoSuchElementException()
        (source as AbstractList<*>).get(index++)
      }
    }
  }
}
