/*
 * Stores the ClassificationView it reports to in a public field, set once by the constructor but
 * reassignable.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ClassificationView;

public final class ClassificationPresenter extends BasePresenter<ClassificationView> {
    public ClassificationView view;

    public ClassificationPresenter(ClassificationView classificationView) {
        this.view = classificationView;
    }
}
