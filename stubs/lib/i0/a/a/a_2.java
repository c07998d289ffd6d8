// Stand-in for BlurView's blur controller, reached as i0.a.a.a_2: binds a BlurView to the root view
// it would blur and keeps the settings its owner gives. It renders nothing.
package i0.a.a;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;

public class a_2 {

    private final BlurView blurView;
    private ViewGroup rootView;
    private final int overlayColor;
    /** Blur radius. */
    public float a;
    /** Blur algorithm. */
    public h b;
    /** Background drawn behind the blurred content. */
    public Drawable n;
    /** Follow the root view's changes on every frame. */
    public boolean o;

    public a_2(BlurView blurView, ViewGroup rootView, int overlayColor) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
    }

    /**
     * Releases the controller: it lets go of its root view.
     */
    public void a() {
        rootView = null;
    }
}
