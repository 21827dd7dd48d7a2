// Stand-in for the lazy layout's item provider under the name the code gives it: Compose's LazyLayoutItemProvider.
package lazylayout

typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
