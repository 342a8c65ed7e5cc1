/*
 * Holds the parsed result of a workflow run in three nested levels: the outer object carries the
 * task and run ids, data holds a WorkflowRun with status, error, timing and token counts, and its
 * outputs hold the result list of AIJudgeBean entries. Callers reach the judged items through
 * getData().getOutputs().getResult(). Each step of that path can be null, because a field whose
 * key is missing from the JSON keeps its default.
 */
package com.smart.dntz.dify;

import com.smart.dntz.bean.AIJudgeBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a workflow run. Each field is bound to its snake_case JSON key through SerializedName, so
 * renaming a Java field does not change the key it reads.
 */
public class WorkflowResponse {

    @SerializedName("task_id")
    private String taskId;

    @SerializedName("workflow_run_id")
    private String workflowRunId;

    /**
     * Null when the JSON has no data key, so check it before reading outputs.
     */
    @SerializedName("data")
    private WorkflowRun data;

    // Getter和Setter方法
    public WorkflowRun getData() {
        return data;
    }

    public void setData(WorkflowRun data) {
        this.data = data;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWorkflowRunId() {
        return workflowRunId;
    }

    public void setWorkflowRunId(String workflowRunId) {
        this.workflowRunId = workflowRunId;
    }

    public static class WorkflowRun {


        @SerializedName("id")
        private String id;

        @SerializedName("workflow_id")
        private String workflowId;

        /**
         * Status is kept as the raw string the server sends; no values are checked or mapped here.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("outputs")
        private Outputs outputs;

        /**
         * Error text for the run, null when the key is absent.
         */
        @SerializedName("error")
        private String error;

        /**
         * Numeric fields use boxed types, so a missing key stays null instead of reading as zero.
         */
        @SerializedName("elapsed_time")
        private Double elapsedTime;

        @SerializedName("total_tokens")
        private Integer totalTokens;

        @SerializedName("total_steps")
        private Integer totalSteps;

        /**
         * Both timestamps are stored as the raw numbers from the JSON, with no unit conversion.
         */
        @SerializedName("created_at")
        private Long createdAt;

        @SerializedName("finished_at")
        private Long finishedAt;


        // Getter和Setter方法
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorkflowId() {
            return workflowId;
        }

        public void setWorkflowId(String workflowId) {
            this.workflowId = workflowId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Outputs getOutputs() {
            return outputs;
        }

        public void setOutputs(Outputs outputs) {
            this.outputs = outputs;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public Double getElapsedTime() {
            return elapsedTime;
        }

        public void setElapsedTime(Double elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public Integer getTotalTokens() {
            return totalTokens;
        }

        public void setTotalTokens(Integer totalTokens) {
            this.totalTokens = totalTokens;
        }

        public Integer getTotalSteps() {
            return totalSteps;
        }

        public void setTotalSteps(Integer totalSteps) {
            this.totalSteps = totalSteps;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public Long getFinishedAt() {
            return finishedAt;
        }

        public void setFinishedAt(Long finishedAt) {
            this.finishedAt = finishedAt;
        }


    }

    public static class Outputs {
        /**
         * The list elements are filled as AIJudgeBean objects; an absent or JSON-null result key
         * leaves this null rather than empty.
         */
        @SerializedName("result")
        private List<AIJudgeBean> result;

        // Getter和Setter方法

        public List<AIJudgeBean> getResult() {
            return result;
        }

        public void setResult(List<AIJudgeBean> result) {
            this.result = result;
        }
    }
}
