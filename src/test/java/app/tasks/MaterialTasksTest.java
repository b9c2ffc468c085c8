/*
 * Runs SecondaryDispatchTask codes against Material components and plain views and checks each one
 * through a visible side effect. The effects are a layout request, the soft keyboard shown by the
 * shadow InputMethodManager, formatted time text, side sheet settling, and end icon visibility and
 * activation. The settle test runs one task twice: once while the scroller is still moving and
 * again after it stops.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dragging.DragHelper;
import endicons.ClearIconDelegate;
import endicons.DropdownIconDelegate;
import sidesheet.SettleTracker;
import timepicker.TimeTextPresenter;

@RunWith(RobolectricTestRunner.class)
public class MaterialTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View(context);

    /**
     * Laying the view out clears its pending layout request, so isLayoutRequested only turns true
     * afterwards if the task requests layout again.
     */
    private static View laidOut(View view) {
        view.layout(0, 0, 100, 100);
        return view;
    }

    @Test
    public void carouselAndTextFieldAskForLayout() {
        new SecondaryDispatchTask(17, new CarouselLayoutManager(laidOut(view))).run();
        assertTrue(view.isLayoutRequested());
        TextInputLayout layout = new TextInputLayout(context);
        layout.addView(laidOut(new EditText(context)));
        new SecondaryDispatchTask(29, layout).run();
        assertTrue(layout.editText.isLayoutRequested());
    }

    @Test
    public void showsSoftInputForView() {
        new SecondaryDispatchTask(24, new EditText(context)).run();
        assertTrue(shadowOf(context.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void timePickerShowsTime() {
        TextView display = new TextView(context);
        TimeTextPresenter presenter = new TimeTextPresenter(display);
        presenter.hour = 7;
        presenter.minute = 5;
        new SecondaryDispatchTask(25, presenter).run();
        // Hour 7 and minute 5 are expected zero-padded to two digits each.
        assertEquals("07:05", display.getText().toString());
    }

    @Test
    public void settleStepPostsAgainWhileScrollingThenMovesToTarget() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        OverScroller scroller = new OverScroller(context);
        // Starts a 1000 ms scroll that is still running when the task first steps the tracker.
        scroller.startScroll(0, 0, 100, 0, 1000);
        behavior.viewDragHelper = new DragHelper(view, scroller);
        behavior.state = SideSheetBehavior.STATE_SETTLING;
        SettleTracker tracker = new SettleTracker(behavior, view);
        // Sets the target state and arms the tracker. The task moves the behavior to that target
        // only once the drag helper's scroller has finished.
        tracker.continueSettling(3);
        new SecondaryDispatchTask(26, tracker).run();
        assertTrue(tracker.posted && behavior.state == SideSheetBehavior.STATE_SETTLING);
        // Stopping the scroller makes the next step the final one.
        scroller.abortAnimation();
        new SecondaryDispatchTask(26, tracker).run();
        assertTrue(behavior.state == 3 && !tracker.posted);
    }

    @Test
    public void endIconsFollowTextAndPopup() {
        // The view starts invisible, so becoming VISIBLE can only come from task 27.
        view.setVisibility(View.INVISIBLE);
        new SecondaryDispatchTask(27, new ClearIconDelegate(view)).run();
        assertEquals(View.VISIBLE, view.getVisibility());
        View arrow = new View(context);
        arrow.setActivated(true);
        DropdownIconDelegate dropdown = new DropdownIconDelegate(new AutoCompleteTextView(context), arrow);
        // The arrow's activation and the popup flag both start true, so the task must clear each
        // of them.
        dropdown.popupShowing = true;
        new SecondaryDispatchTask(28, dropdown).run();
        assertFalse(arrow.isActivated() || dropdown.popupShowing);
    }
}
