// Stand-in for Koin's application: koin is its container, allowOverride whether definitions may override.
package org.koin.core;

public final class KoinApplication {
    public final Koin koin = new Koin();
    public boolean allowOverride = true;
}
