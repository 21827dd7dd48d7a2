// Stand-in for kotlin.NotImplementedError under the name the code gives it: what an operation not written throws.
package l5;

public final class StubException extends Error {
    public StubException() {
        super("An operation is not implemented.");
    }
}
