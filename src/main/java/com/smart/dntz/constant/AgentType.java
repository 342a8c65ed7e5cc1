/*
 * Each constant carries its own key, read through getKey, so renaming a constant leaves the value
 * that is sent unchanged.
 */
package com.smart.dntz.constant;

/**
 * Agents reachable through ApiService.runAgentWorkflow; the key is sent as its "type".
 */
public enum AgentType {
    AI_JUDGE("ai_judge");

    private final String key;

    AgentType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
