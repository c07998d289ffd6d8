// Stand-in for BlurView's blur controller, reached as i0.a.a.a_2: keeps the settings its owner
// gives. It renders nothing.
package i0.a.a;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;

public class a_2 {
    /** Blur radius. */
    public float a;
    /** Blur algorithm. */
    public h b;
    /** Background drawn behind the blurred content. */
    public Drawable n;
    /** Follow the root view's changes on every frame. */
    public boolean o;

    public a_2(BlurView blurView, ViewGroup rootView, int overlayColor) {
    }

    /** Releases the controller; it holds nothing to release. */
    public void a() {
    }
}
