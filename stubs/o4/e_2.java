// Stand-in for the shrunk Material base class o4.e_2, which BottomAppBarState extends.
package o4;

public class e_2 {
    protected e_2(int value) {
    }
}
