// Stand-in for BlurView's blur controller: keeps the settings its owner gives. It renders nothing.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class BlockingBlurController {
    public float blurRadius;
    public RenderScriptBlur blurAlgorithm;
    /** Background drawn behind the blurred content. */
    public Drawable frameClearDrawable;
    public boolean hasFixedTransformationMatrix;

    public BlockingBlurController(BlurView blurView, ViewGroup rootView, int overlayColor) {
    }

    /** Releases the controller; it holds nothing to release. */
    public void destroy() {
    }
}
