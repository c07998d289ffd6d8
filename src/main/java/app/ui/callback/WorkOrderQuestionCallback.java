/*
 * Extends PageLifecycle and delivers work-order questions; the wildcard accepts a list of any
 * WorkOrderQuestionBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.WorkOrderQuestionBean;

import java.util.List;

public interface WorkOrderQuestionCallback extends PageLifecycle {
    void showWorkOrderQuestions(List<? extends WorkOrderQuestionBean> questions);
}
