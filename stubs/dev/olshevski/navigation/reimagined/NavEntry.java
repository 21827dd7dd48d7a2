// Stand-in for the navigation library's NavEntry, a back stack entry: its id and its destination.
package dev.olshevski.navigation.reimagined;

import java.util.UUID;

public final class NavEntry {
    private final String id;
    private final Object destination;

    public NavEntry(Object destination) {
        this(UUID.randomUUID().toString(), destination);
    }

    public NavEntry(String id, Object destination) {
        this.id = id;
        this.destination = destination;
    }

    public String getId() {
        return id;
    }

    public Object getDestination() {
        return destination;
    }

    @Override
    public String toString() {
        return "NavEntry(id=" + id + ", destination=" + destination + ")";
    }
}
