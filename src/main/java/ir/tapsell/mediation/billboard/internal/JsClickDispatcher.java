/*
 * Runs on the UI executor for each click the page reports. It logs the click, decodes the onClick
 * JSON with the interface's lazy Moshi adapter and passes the result to the element's click
 * handler.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class JsClickDispatcher extends Lambda<Unit> implements Function0<Unit> {
    public JsClickDispatcher(BillboardJsInterface billboardJsInterface, String clickJson, String elementId) {
        super(0);
        this.jsInterface = billboardJsInterface;
        this.clickJson = clickJson;
        this.elementId = elementId;
    }

    public final BillboardJsInterface jsInterface;
    public final String clickJson;
    public final String elementId;

    @Override
    public final Unit invoke() {
        try {
            ExecutorsKt.cpuExecutor(new ElementClickLogger(this.elementId, this.clickJson));
            ElementClickHandler elementClickHandler = this.jsInterface.clickHandler;
            // The first click forces the lazy adapter. If the core component is absent this throws
            // TapsellException and no click is handled.
            JsonAdapter adapter = (JsonAdapter) this.jsInterface.adapter.getValue();
            String json = this.clickJson;
            OnClick onClick = (OnClick) adapter.fromJson(json);
            // A payload that the adapter decodes to null is rejected, with the raw JSON in the
            // message, instead of being passed on as null.
            if (onClick == null) {
                throw new TapsellException("Invalid value was received in webview ad on click info: " + json);
            }
            elementClickHandler.invoke(onClick);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Rethrows every error unchanged and unwrapped, including the checked IOException that
            // Moshi raises for malformed JSON.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
