/*
 * Lifecycle extension that makes Runnables from Task2 values and receives Event notifications.
 */
package com.belnozo.obfuscated;

public interface TaskSink extends Lifecycle {
    Runnable createTask(Task2 v8Js);

    void onEvent(Event event);
}
