/*
 * Carries a numeric return code and its text, set as a pair by the constructor or setErrorInfo, or
 * one at a time by the setters; neither value is checked.
 */
package com.raltara.common.entity;

/**
 * The app's answer code and text.
 */
public class ErrorInfo {
    private int returnCode;
    private String returnText;

    public ErrorInfo(int returnCode, String returnText) {
        setErrorInfo(returnCode, returnText);
    }

    public void setErrorInfo(int returnCode, String returnText) {
        this.returnCode = returnCode;
        this.returnText = returnText;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnText() {
        return returnText;
    }

    public void setReturnText(String returnText) {
        this.returnText = returnText;
    }
}
