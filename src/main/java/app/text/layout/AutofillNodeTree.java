package app.text.layout;

/**
 * The tree of autofill nodes that a view's owner keeps.
 */
public final class AutofillNodeTree {
}
