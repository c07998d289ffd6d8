// Stand-in for BlurView's BlurView: a FrameLayout that keeps the blur controller and overlay colour
// its owner sets. It draws no blur; its children and background show as in a plain FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** The controller in use; until one is set, a controller bound to no root view. */
    public BlockingBlurController blurController;
    /** Overlay colour drawn over the blurred content. */
    public int overlayColor;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurController = new BlockingBlurController(this, null, overlayColor);
    }
}
