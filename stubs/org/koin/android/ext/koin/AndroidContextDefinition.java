// Stand-in for the definitions Koin's androidContext declares, which R8 merged into one class: kind 0 gives the
// Application, kind 1 the Context; both are the object captured.
package org.koin.android.ext.koin;

import kotlin.jvm.functions.Function2;

public final class AndroidContextDefinition implements Function2 {
    public final int kind;
    public final Object captured;

    public AndroidContextDefinition(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return captured;
    }
}
