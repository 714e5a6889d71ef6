/*
 * Shared singleton that writes one logcat line per call through Log.println, tagged with className
 * and formatted as "methodName : message value"; LogType only supplies the priority, and INFO is
 * its only constant.
 */
package com.draviza.mediation;

import android.util.Log;

public class CALogManager {

    public enum LogType {
        INFO(Log.INFO);

        final int priority;

        LogType(int priority) {
            this.priority = priority;
        }
    }

    private static final CALogManager instance = new CALogManager();

    public static CALogManager Instance() {
        return instance;
    }

    public void Log(LogType type, String className, String methodName, String message, String value) {
        Log.println(type.priority, className, methodName + " : " + message + " " + value);
    }
}
