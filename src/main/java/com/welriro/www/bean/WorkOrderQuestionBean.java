package com.welriro.www.bean;

import java.util.List;

/**
 * The questions of one work-order tab, at the tab's position.
 */
public class WorkOrderQuestionBean {
    private List<String> question;

    public List<String> getQuestion() {
        return question;
    }
}
