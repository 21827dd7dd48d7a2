package app.concurrent;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public final class PropertyReference0 extends kotlin.jvm.internal.PropertyReference0 implements KProperty0, Function0 {
    public final int kind;

    public PropertyReference0(int propertyIndex, int kind, Class thisValue, Object receiver, String name, String signature) {
        super(receiver, thisValue, name, signature, propertyIndex);
        this.kind = kind;
    }

    @Override
    public final KCallable computeReflected() {
        // Returns this object itself.
        return this;
    }

    @Override
    public final Object get() {
        return getValueOrName();
    }

    /**
     * Kind 0 yields the simple class name of the receiver. Every other kind casts the receiver to
     * State and returns its value, and those two branches do the same thing.
     */
    public final Object getValueOrName() {
        Object value;
        switch (this.kind) {
            case 0:
                value = this.receiver.getClass().getSimpleName();
                break;
            case 1:
                value = ((State) this.receiver).getValue();
                break;
            default:
                value = ((State) this.receiver).getValue();
                break;
        }
        return value;
    }
}
