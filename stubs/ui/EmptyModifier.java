// Stand-in for Compose's empty Modifier under the name the code gives it.
package ui;

import java.util.Collections;

public final class EmptyModifier extends UiModifier implements O0.i_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
