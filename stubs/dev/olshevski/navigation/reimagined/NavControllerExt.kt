// Stand-in for the navigation library's NavController extensions: navigate pushes a destination, pop drops the last
// entry.
package dev.olshevski.navigation.reimagined

fun NavController.navigate(destination: Any?) {
    setNewBackstack(backstack.entries + NavEntry(destination), NavAction.Navigate.INSTANCE)
}

fun NavController.pop(): Boolean {
    val entries = backstack.entries
    if (entries.isEmpty()) {
        return false
    }
    setNewBackstack(entries.dropLast(1), NavAction.Pop.INSTANCE)
    return true
}
