/*
 * Exercises the content-capture controller through dispatch tasks. Kind 12 diffs the semantics
 * tree against the last reported state and records appear, disappear and text events, and kind 16
 * writes translated text back into nodes. The root holds a text node with id 1 and an empty node
 * with id 2, and capture is enabled with a check pending before each test.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.util.LongSparseArray;
import android.view.autofill.AutofillId;
import android.view.translation.*;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import capture.ContentCaptureController;
import semantics.Node;
import ui.ComposeHostView;

@RunWith(RobolectricTestRunner.class)
public class ContentCaptureTasksTest {
    private final Node root = new Node(0);
    private final Node label = new Node(1);
    private final ComposeHostView view = new ComposeHostView(RuntimeEnvironment.getApplication(), root);
    private final ContentCaptureController controller = new ContentCaptureController(view);

    {
        label.config.props.put(SemanticsProperties.INSTANCE.getText(), List.of(new AnnotatedString("Street", List.of(), List.of())));
        root.children.addAll(List.of(label, new Node(2)));
        controller.enabled = true;
        // With a check pending, the first run reports the whole tree, since nothing was reported
        // before.
        controller.checkPending = true;
    }

    @Test
    public void semanticsDiffReportsAppearingDisappearingAndChangedText() {
        new SecondaryDispatchTask(12, controller).run();
        assertEquals(List.of("appeared 1", "appeared 2", "text 1 Street"), controller.events);
        assertFalse(controller.checkPending);
        controller.events.clear();
        root.children.remove(1);
        new SecondaryDispatchTask(12, controller).run();
        // Removing node 2 reports only its disappearance, and node 1, unchanged, raises no event.
        assertEquals(List.of("disappeared 2"), controller.events);
        label.config.props.put(SemanticsProperties.INSTANCE.getText(), List.of(new AnnotatedString("Avenue", List.of(), List.of())));
        new SecondaryDispatchTask(12, controller).run();
        // The events were not cleared, so the earlier disappearance stays, and changing node 1's
        // text adds a text event.
        assertEquals(List.of("disappeared 2", "text 1 Avenue"), controller.events);
    }

    @Test
    public void translationReplacesNodeText() {
        LongSparseArray<ViewTranslationResponse> responses = new LongSparseArray<>();
        TranslationResponseValue value = new TranslationResponseValue.Builder(TranslationResponseValue.STATUS_SUCCESS).setText("Rue").build();
        // Responses are keyed by virtual node id, and the autofill id ties the response to node 1
        // of this view.
        responses.put(1, new ViewTranslationResponse.Builder(AutofillId.create(view, 1)).setValue(ViewTranslationRequest.ID_TEXT, value).build());
        new PrimaryDispatchTask(16, controller, responses).run();
        assertEquals(List.of(new AnnotatedString("Rue", List.of(), List.of())), label.config.props.get(SemanticsProperties.INSTANCE.getText()));
    }
}
