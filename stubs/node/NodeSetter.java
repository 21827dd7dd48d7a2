// Stand-in for Compose's node property setter under the name the code gives it.
package node;

public interface NodeSetter extends j1.h {
}
