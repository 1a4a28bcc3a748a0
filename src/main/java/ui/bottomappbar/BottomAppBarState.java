/*
 * Holds rotation, translation and scale floats, each 0 at construction. The constructor passes 0
 * to the parent class, and the class permits clone.
 */
package ui.bottomappbar;

public class BottomAppBarState extends o4.e_2 implements Cloneable {
    public float rotation;

    public float translationX;
    public float translationY;

    public float scaleX;
    public float scaleY;


    protected BottomAppBarState() {
        super(0);
    }
}
