package com.welriro.www.bean;

import java.util.List;

/**
 * The questions of one work-order tab, at the tab's position.
 */
public class WorkOrderQuestionBean {
    /** The tab's name. */
    private String name;
    private List<String> question;
    /** The answer of each question, at the question's position. */
    private List<String> answer;

    public String getName() {
        return name;
    }

    public List<String> getQuestion() {
        return question;
    }

    public List<String> getAnswer() {
        return answer;
    }
}
