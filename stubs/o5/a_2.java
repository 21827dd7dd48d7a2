// Stand-in for Koin's bean definition under its short name: a scope qualifier, b primary type, c qualifier,
// d definition (scope, parameters) -> instance, e kind, f secondary types.
package o5;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class a_2 {
    public final u5.a_2 a;
    public final KClass b;
    public final u5.a_2 c;
    public final Function2 d;
    public final b_2 e;
    public List f = Collections.emptyList();

    public a_2(u5.a_2 scopeQualifier, KClass primaryType, u5.a_2 qualifier, Function2 definition, b_2 kind) {
        this.a = scopeQualifier;
        this.b = primaryType;
        this.c = qualifier;
        this.d = definition;
        this.e = kind;
    }
}
