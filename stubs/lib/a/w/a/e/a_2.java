// Stand-in for Banner 1.x's image loader interface, reached as a.w.a.e.a_2: the app makes the view
// of one page (h) and fills it with one entry of the banner's list (g).
package a.w.a.e;

import android.content.Context;
import android.view.View;

public interface a_2<T extends View> {
    void g(Context context, Object path, T view);

    T h(Context context);
}
