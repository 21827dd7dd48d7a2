// Stand-in for AndroidX's MutableLiveData (not served as a jar): a LiveData whose holder sets its value.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
