// Stand-in for a class that R8 merged under one name (the int names the role); the role left here is the object
// UiUtils.findBestMatchingFont makes (kind 1), which does nothing.
package compat;

public class CompatHelper {
    public CompatHelper(int kind) {
    }
}
