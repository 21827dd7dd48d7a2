// Stand-in for a Compose type under its short name: a type that TransportStreamParser's unused third constructor only names.
package C0;

public class w_2 {
}
