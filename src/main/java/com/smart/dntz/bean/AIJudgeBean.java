/*
 * Carries no fields or methods, so an instance holds no data of its own.
 */
package com.smart.dntz.bean;

public class AIJudgeBean {
}
