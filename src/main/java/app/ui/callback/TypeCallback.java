/*
 * Extends PageLifecycle and hands one ClassificationTypeBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ClassificationTypeBean;

public interface TypeCallback extends PageLifecycle {
    void showClassificationTypes(ClassificationTypeBean classificationTypes);
}
