package app.dialog;

/**
 * A host of DataImportMessageDialog that wants to hear when the import-complete message closes
 * (DataImportActivity). The dialog keeps its host as listener only when it implements this.
 */
public interface GameDataDao {
}
