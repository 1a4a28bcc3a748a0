// Plain stand-in for the sign-in services' shrunk feature type u2.d_2: a feature with a name.
package u2;

public class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
