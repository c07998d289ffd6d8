package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ClassificationGoodBean;
import com.welriro.www.bean.ClassificationGoodDetailBean;

public interface GoodClassCallback extends PageLifecycle {
    /**
     * Implementers must supply both methods, one per classification bean type.
     */
    void showGoodClass(ClassificationGoodBean classificationGoodBean);

    /**
     * This takes ClassificationGoodDetailBean, a different type from the showGoodClass argument.
     */
    void showGoodClassDetail(ClassificationGoodDetailBean classificationGoodDetailBean);
}
