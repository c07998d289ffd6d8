// Stand-in for XPopup's popup settings, reached as a.o.b.d.d: the options a popup reads when it is
// shown through BasePopupView.Y1().
package a.o.b.d;

public class d {
    /** The back key closes the popup. */
    public boolean a;
    /** A tap on the shade outside the popup's content closes the popup. */
    public boolean b;
    /** Colour resource of the shade behind the popup, drawn at half opacity; 0 leaves no shade. */
    public int k;
}
