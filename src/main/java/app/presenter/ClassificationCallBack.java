/*
 * Delivers a classification response to the view held by the given presenter: onData takes the
 * ClassificationBean from getD and passes it to showClassification, and onFail forwards the
 * failure message to showError.
 */
package app.presenter;

import app.view.ClassificationView;

import com.welriro.www.bean.ClassificationBean;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;

public final class ClassificationCallBack extends CommonNewCallBack<CommonNewBean<ClassificationBean>> {
    public final ClassificationPresenter presenter;

    @Override
    public void onData(CommonNewBean<ClassificationBean> t) {
        // The view is read through the presenter when each result arrives, so a view swapped on
        // the presenter still receives it.
        ClassificationView view = presenter.view;
        ClassificationBean d = t.getD();
        view.showClassification(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public ClassificationCallBack(ClassificationPresenter presenter) {
        this.presenter = presenter;
    }
}
