/*
 * Pairs a stack trace element with a source name and an integer value that is set after
 * construction.
 */
package com.safedk.android.analytics.reports;

public class StackFrameInfo {

    private StackTraceElement stackTraceElement;
    private String label;
    private String source;

    /**
     * Stays 0 until setValue is called.
     */
    private int value;

    public StackFrameInfo(StackTraceElement stackTraceElement) {
        this.stackTraceElement = stackTraceElement;
        // The one-argument form tags the frame with the source application.
        this.source = "application";
    }

    public StackFrameInfo(StackTraceElement stackTraceElement, String source) {
        this.stackTraceElement = stackTraceElement;
        this.source = source;
    }

    public StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getSource() {
        return this.source;
    }

    public int getValue() {
        return this.value;
    }
}
