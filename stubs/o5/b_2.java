// Stand-in for Koin's definition kind under its short name: a Singleton is made once, a Factory on every get.
package o5;

public enum b_2 {
    Singleton, Factory
}
