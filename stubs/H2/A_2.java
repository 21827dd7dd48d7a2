// Stand-in for a Media3 extractor type under its short name: a type that TransportStreamParser's unused third constructor only names.
package H2;

public class A_2 {
}
