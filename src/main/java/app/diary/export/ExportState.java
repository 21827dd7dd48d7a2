package app.diary.export;

/** The export screen's state: ExportStateObject's idle and loading, or ExportFailed. */
public interface ExportState extends state.ExportState {
}
