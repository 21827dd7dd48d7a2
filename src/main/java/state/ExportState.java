package state;

/** The state of an export as the export screens read it. */
public interface ExportState {
}
