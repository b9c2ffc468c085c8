package handlers;

import android.os.Message;

/** Stand-in for a handler message task: process hands the message to its target handler. */
public final class HandlerTask {
    private final Message message;

    public HandlerTask(Message message) {
        this.message = message;
    }

    public static void process(HandlerTask task) {
        task.message.getTarget().dispatchMessage(task.message);
    }
}
