// Stand-in for AndroidX's LiveData (not served as a jar): the latest value of a camera property, read with getValue.
package androidx.lifecycle;

public class LiveData<T> {
    private volatile T value;

    public LiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
    }
}
