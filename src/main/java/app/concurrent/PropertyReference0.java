package app.concurrent;

import C0.S0_2;
import kotlin.jvm.functions.Function0;

public final class PropertyReference0 extends J4.n_2 implements Q4.c_2, Function0 {
    public final int kind;

    public PropertyReference0(int propertyIndex, int kind, Class thisValue, Object receiver, String name, String signature) {
        super(receiver, thisValue, name, signature, propertyIndex);
        this.kind = kind;
    }

    @Override
    public final Q4.a_2 a() {
        // Returns this object itself.
        return this;
    }

    @Override
    public final Object d() {
        return getValueOrName();
    }

    /**
     * Kind 0 yields the simple class name of the object in b. Every other kind casts b to S0_2 and
     * returns its value, and those two branches do the same thing.
     */
    public final Object getValueOrName() {
        Object value;
        switch (this.kind) {
            case 0:
                value = this.b.getClass().getSimpleName();
                break;
            case 1:
                value = ((S0_2) this.b).getValue();
                break;
            default:
                value = ((S0_2) this.b).getValue();
                break;
        }
        return value;
    }
}
