/*
 * A single mutable slot; when it is null, no listener runs.
 */
package o0;

import kotlin.jvm.functions.Function0;

/** Holds what runs when permission results arrive; the permission screens set it. */
public final class PermissionListenerHolder {
    public Function0 listener;
}
