package com.welriro.www.bean;

/**
 * The question that matches a search, with its answer.
 */
public class WorkOrderSearchBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
