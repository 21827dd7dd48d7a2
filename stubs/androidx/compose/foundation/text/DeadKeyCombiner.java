// Stand-in for Compose's DeadKeyCombiner: deadKeyCode is the accent of a dead key waiting for the next
// key, or null (the key handler does the combining).
package androidx.compose.foundation.text;

public final class DeadKeyCombiner {
    public Integer deadKeyCode;
}
