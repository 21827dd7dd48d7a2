// Stand-in for two Compose runtime objects that share this short name: the state policies (X is the structural one)
// and the marker of an empty slot.
package C0;

public interface U_2 {
    U_2 X = SnapshotPolicies.structuralPolicy;
}
