package app.base;

/**
 * Something that supplies data; ItemListSource supplies a list.
 */
public interface Source {
}
