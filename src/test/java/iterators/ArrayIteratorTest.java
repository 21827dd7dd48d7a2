/*
 * Tests ArrayIterator over three sources, each given to its own constructor: an IdentityArraySet,
 * a plain Object array and a Kotlin AbstractList. drain collects items until hasNext turns false.
 * Past the end, next throws NoSuchElementException and hasNext stays false. A failed next leaves
 * the position unchanged, so repeated calls keep throwing instead of advancing.
 */
package iterators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.collection.IdentityArraySet;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class ArrayIteratorTest {
    private static List<Object> drain(ArrayIterator iterator) {
        List<Object> items = new ArrayList<>();
        while (iterator.hasNext()) {
            items.add(iterator.next());
        }
        return items;
    }

    @Test
    public void walksEachOfItsThreeSourcesAndStopsAtTheEnd() {
        IdentityArraySet<String> set = new IdentityArraySet<>();
        set.add("a");
        set.add("b");
        assertEquals(List.of("a", "b"), drain(new ArrayIterator(0, set)));

        ArrayIterator arrayIterator = new ArrayIterator(new Object[] {"x", "y"});
        assertEquals(List.of("x", "y"), drain(arrayIterator));
        assertThrows(NoSuchElementException.class, arrayIterator::next);
        assertFalse(arrayIterator.hasNext());

        kotlin.collections.AbstractList<String> indexed = new kotlin.collections.AbstractList<String>() {
            @Override
            public int getSize() {
                return 2;
            }

            @Override
            public String get(int index) {
                return "item" + index;
            }
        };
        // The 2 passed here equals the list's getSize, so both items are visited.
        ArrayIterator listIterator = new ArrayIterator(2, indexed);
        assertEquals(List.of("item0", "item1"), drain(listIterator));
        assertThrows(NoSuchElementException.class, listIterator::next);
        assertFalse(listIterator.hasNext());
    }

    @Test
    public void aFailedArrayReadLeavesThePositionWhereItWas() {
        ArrayIterator iterator = new ArrayIterator(new Object[] {"only"});
        iterator.next();
        assertThrows(NoSuchElementException.class, iterator::next);
        assertThrows(NoSuchElementException.class, iterator::next);
        assertFalse(iterator.hasNext());
        // A null slot still counts as an element, so hasNext depends on the position, not on the
        // value stored.
        assertTrue(new ArrayIterator(new Object[] {null}).hasNext());
    }
}
