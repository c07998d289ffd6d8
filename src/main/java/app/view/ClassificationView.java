/*
 * Page callback that receives one ClassificationBean to display.
 */
package app.view;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ClassificationBean;

public interface ClassificationView extends PageLifecycle {
    void showClassification(ClassificationBean classificationBean);
}
