/*
 * Builds the body of an AI quality-check workflow request: the constructor fills an Inputs object,
 * turns it into JSON text with Gson and keeps that text in inputs, and type comes from the agent
 * type's key.
 */
package com.smart.dntz.dify;

import com.google.gson.Gson;
import com.smart.dntz.constant.AgentType;

/**
 * AI质检请求工作流
 */
public class AIJudgeRequest {

    private String inputs;
    private String responseMode = "blocking";
    private String userId;
    private String type;

    public AIJudgeRequest(AgentType type, String commodityId, String user, int searchLimit, String userId) {
        this.inputs = new AIJudgeRequest.Inputs(commodityId, user, searchLimit).toJson();
        this.userId = userId;
        this.type = type.getKey();
    }

    public static class Inputs {
        private String commodityId;
        private String resultId;
        private int limit;

        public Inputs(String commodityId, String user, int searchLimit) {
            this.commodityId = commodityId;
            // The user argument lands in resultId, so it is sent under that key.
            this.resultId = user;
            this.limit = searchLimit;
        }

        public String toJson() {
            return new Gson().toJson(this);
        }
    }
}
