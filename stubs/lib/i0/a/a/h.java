// Stand-in for BlurView's RenderScript blur algorithm, reached as i0.a.a.h. It blurs nothing.
package i0.a.a;

import android.content.Context;

public class h {
    public h(Context context) {
    }
}
