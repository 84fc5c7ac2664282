/*
 * Clickable text span that, when tapped, turns the click into an accessibility action on the
 * provider's node, passing its own span id along as the action's argument.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper provider;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper provider, int actionId) {
        this.spanId = spanId;
        this.provider = provider;
        this.actionId = actionId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The bundle carries only the span id, under a fixed key, and is sent with actionId.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.provider.info.performAction(this.actionId, bundle);
    }
}
