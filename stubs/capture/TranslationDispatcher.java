package capture;

import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

import ui.NodeInfo;

/** Stand-in for Compose ui's ViewTranslationHelperMethods.doTranslation: shows each translated text on its node. */
public final class TranslationDispatcher {
    private TranslationDispatcher() {
    }

    public static void dispatch(ContentCaptureController controller, LongSparseArray responses) {
        for (int i = 0; i < responses.size(); i++) {
            TranslationResponseValue value = ((ViewTranslationResponse) responses.valueAt(i)).getValue(ViewTranslationRequest.ID_TEXT);
            NodeInfo info = (NodeInfo) controller.currentNodes().get((int) responses.keyAt(i));
            if (info != null && value.getText() != null) {
                // Sets the node's Text directly; Compose ui instead invokes its
                // SetTextSubstitution action with the translated text.
                info.node.config.props.put(SemanticsProperties.INSTANCE.getText(), Collections.singletonList(new AnnotatedString(value.getText().toString(), Collections.emptyList(), Collections.emptyList())));
            }
        }
    }
}
