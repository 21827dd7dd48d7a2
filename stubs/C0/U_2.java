// Stand-in for the marker of an empty slot in Compose's runtime under its short name.
package C0;

public interface U_2 {
}
