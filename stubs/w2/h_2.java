// Plain stand-in for the sign-in services' shrunk connection-failed listener w2.h_2.
package w2;

public interface h_2 {
}
