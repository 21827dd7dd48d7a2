// Stand-in for kotlinx.coroutines.Delay under its short name: g(time, continuation) resumes the continuation later.
package V4;

public interface I_2 {
    void g(long timeMillis, j_2 continuation);
}
