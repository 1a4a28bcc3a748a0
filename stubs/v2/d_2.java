// Plain stand-in for the sign-in services' shrunk client type v2.d_2 and its connection callbacks
// (a_2) and connection-failed listener (b_2), which are also the listeners w2.c_2 and w2.h_2.
package v2;

public abstract class d_2 {
    public interface a_2 extends w2.c_2 {
    }

    public interface b_2 extends w2.h_2 {
    }
}
