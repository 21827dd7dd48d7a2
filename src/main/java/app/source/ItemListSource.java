/*
 * Marks a Source that can also hand out its items as a raw ArrayList.
 */
package app.source;

import app.base.Source;

import java.util.ArrayList;

public interface ItemListSource extends Source {
    ArrayList getItems();
}
