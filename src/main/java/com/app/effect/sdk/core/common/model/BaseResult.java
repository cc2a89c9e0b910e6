package com.app.effect.sdk.core.common.model;

/**
 * Base of every result a task posts to a handler: the id of the task it answers.
 */
public class BaseResult {
    public String taskID;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
