// Stand-in for XPopup's image viewer page listener, reached as a.o.b.g.d: told which picture the
// viewer shows after each page change, so the view the pictures came from can follow it.
package a.o.b.g;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface d {
    void a(ImageViewerPopupView popupView, int position);
}
