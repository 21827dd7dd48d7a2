// Stand-in for Compose's composer under the name the code gives it: the class of every composer the runtime makes,
// so that each composer name's cast accepts it.
package C0;

public final class Composer extends compose.Composer {
}
