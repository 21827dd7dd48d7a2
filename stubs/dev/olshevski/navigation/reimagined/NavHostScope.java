// Stand-in for the navigation library's NavHostScope: currentHostEntry is the back stack entry whose content is
// shown in it.
package dev.olshevski.navigation.reimagined;

public final class NavHostScope {
    private final NavEntry currentHostEntry;

    public NavHostScope(NavEntry entry) {
        this.currentHostEntry = entry;
    }

    public NavEntry getCurrentHostEntry() {
        return currentHostEntry;
    }
}
