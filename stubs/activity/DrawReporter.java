package activity;

import android.view.View;

import java.util.concurrent.Executor;

import app.tasks.SecondaryDispatchTask;

/** Stand-in for androidx.activity's ReportFullyDrawnExecutorImpl: runs the pending task on the next animation frame. */
public final class DrawReporter implements Executor {
    private final View decorView;
    public Runnable pendingRunnable;

    public DrawReporter(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public void execute(Runnable runnable) {
        pendingRunnable = runnable;
        decorView.postOnAnimation(new SecondaryDispatchTask(20, this));
    }
}
