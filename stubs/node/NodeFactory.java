// Stand-in for Compose's layout node constructor under the name the code gives it.
package node;

public interface NodeFactory extends j1.n_2 {
}
