// Stand-in for Koin's log level: a logger at a level shows messages at that level or above; NONE shows none.
package org.koin.core.logger;

public enum Level {
    DEBUG, INFO, WARNING, ERROR, NONE
}
