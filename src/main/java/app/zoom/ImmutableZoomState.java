/*
 * Holds a fixed snapshot of the four ZoomState values, compared and hashed by their exact float
 * bit patterns so instances act as value objects; create copies any ZoomState into one.
 */
package app.zoom;

import androidx.camera.core.ZoomState;

public final class ImmutableZoomState implements ZoomState {

    /**
     * Copies through the accessors.
     */
    public static ImmutableZoomState create(ZoomState zoomState) {
        // Argument order zoomRatio, max, min, linear matches the constructor; since all four are
        // floats, reordering would swap values without any compile error.
        return new ImmutableZoomState(zoomState.getZoomRatio(), zoomState.getMaxZoomRatio(), zoomState.getMinZoomRatio(), zoomState.getLinearZoom());
    }
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;

    @Override // ZoomState
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override // ZoomState
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override // ZoomState
    public final float getLinearZoom() {
        return this.linearZoom;
    }

    @Override // ZoomState
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float
            linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableZoomState)) {
            return false;
        }
        ImmutableZoomState immutableZoomState = (ImmutableZoomState) obj;
        // floatToIntBits makes NaN equal NaN and treats 0.0 and -0.0 as different, unlike ==;
        // hashCode uses the same bits, so equal objects always hash alike.
        if (Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(immutableZoomState.zoomRatio)
                || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(immutableZoomState.maxZoomRatio)
                || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(immutableZoomState.minZoomRatio)
                || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(immutableZoomState.linearZoom)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the bits of zoomRatio, maxZoomRatio and minZoomRatio, multiplying by 1000003 after
        // each, then XORs linearZoom in last without a multiply, so two states differing only in
        // linearZoom have hashes differing in exactly the bits where their linearZoom patterns
        // differ.
        return Float.floatToIntBits(this.linearZoom) ^ ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003);
    }

    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
