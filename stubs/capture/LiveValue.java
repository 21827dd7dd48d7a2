// Stand-in for LiveData (not served as a jar): the latest value of a camera property, read with getValue.
package capture;

public final class LiveValue<T> {
    private volatile T value;

    public LiveValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
