/*
 * Checks that ImmutableZoomState.create copies zoomRatio, maxZoomRatio, minZoomRatio and
 * linearZoom, in constructor order, into an equal instance with the same hash and toString.
 * Equality compares the floats' bits: two NaN ratios are equal although NaN == NaN is false, while
 * 0f and -0f differ although they compare equal.
 */
package app.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ImmutableZoomStateTest {
    @Test
    public void copiesAnyZoomStateAndComparesByFieldBits() {
        ImmutableZoomState state = new ImmutableZoomState(2f, 8f, 1f, 0.25f);
        ImmutableZoomState copy = ImmutableZoomState.create(state);
        assertEquals(state, copy);
        assertEquals(state.hashCode(), copy.hashCode());
        assertEquals(0.25f, copy.getLinearZoom(), 0f);
        assertEquals(8f, copy.getMaxZoomRatio(), 0f);
        assertNotEquals(state, new ImmutableZoomState(2f, 8f, 1f, 0.5f));
        assertEquals(new ImmutableZoomState(Float.NaN, 1, 1, 0), new ImmutableZoomState(Float.NaN, 1, 1, 0));
        assertNotEquals(new ImmutableZoomState(0f, 1, 1, 0), new ImmutableZoomState(-0f, 1, 1, 0));
        assertEquals("ImmutableZoomState{zoomRatio=2.0, maxZoomRatio=8.0, minZoomRatio=1.0, linearZoom=0.25}",
                state.toString());
    }
}
