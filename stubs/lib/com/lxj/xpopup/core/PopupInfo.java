// Stand-in for XPopup's popup settings: the options a popup reads when it is shown through
// BasePopupView.show().
package com.lxj.xpopup.core;

public class PopupInfo {
    /** The back key closes the popup. */
    public boolean isDismissOnBackPressed;
    /** A tap on the shade outside the popup's content closes the popup. */
    public boolean isDismissOnTouchOutside;
    /** Colour resource of the shade behind the popup, drawn at half opacity; 0 leaves no shade. */
    public int shadowBgColor;
}
