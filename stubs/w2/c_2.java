// Plain stand-in for the sign-in services' shrunk connected listener w2.c_2.
package w2;

public interface c_2 {
}
