// Stand-in for classes R8 merged under one short name: each role below is reached by its constructor.
package A;

public class l_2 {
    // Role: a type TransportStreamParser's unused third constructor only names.
}
