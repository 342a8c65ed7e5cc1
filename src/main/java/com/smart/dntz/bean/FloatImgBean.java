/*
 * Carries no fields or methods, so an instance holds no data.
 */
package com.smart.dntz.bean;

public class FloatImgBean {
}
