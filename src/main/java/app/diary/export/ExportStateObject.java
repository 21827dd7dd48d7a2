/*
 * Provides the two shared export states that carry no data, idleState and loadingState. equals is
 * not overridden, so they are compared by identity.
 */
package app.diary.export;

public final class ExportStateObject implements ExportState {
    public static final ExportStateObject idleState = new ExportStateObject();
    public static final ExportStateObject loadingState = new ExportStateObject();
}
