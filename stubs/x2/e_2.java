// Plain stand-in for the sign-in services' shrunk account accessor x2.e_2.
package x2;

public interface e_2 {
}
