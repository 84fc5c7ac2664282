/*
 * Forwards one WebView JavaScript console message to the SDK log. The log entry carries the
 * message text, the billboard and JavaScript tags, a log level mapped from the console level, and
 * the source id and line number as extra data.
 */
package ir.tapsell.mediation.billboard.internal;

import android.webkit.ConsoleMessage;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.LogLevel;
import ir.tapsell.mediation.core.internal.log.Tag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.collections.MapsKt;

public final class ConsoleLogAction extends Lambda implements Action {
    public final ConsoleMessage message;

    @Override
    public Object invoke() {
        Tlog item = Tlog.INSTANCE;
        String s = this.message.message();
        Tag[] tagArray = new Tag[2];
        LogTag logTag = LogTag.INSTANCE;
        tagArray[0] = Tag.box_impl(logTag.getT_BILLBOARD_cs9civ0());
        tagArray[1] = Tag.box_impl(logTag.getT_JAVASCRIPT_cs9civ0$billboard_release());
        // The insertion-ordered set keeps the two tags in the order they are listed, and its
        // capacity is sized for two entries.
        LinkedHashSet tags = new LinkedHashSet<>(MapsKt.mapCapacity(2));
        for (int i = 0; i < 2; i++) {
            tags.add(tagArray[i]);
        }
        ConsoleMessage.MessageLevel value = this.message.messageLevel();
        // A null level becomes -1; otherwise the level's ordinal is looked up in the switch-map
        // table.
        int level2 = value == null ? -1 : WhenMappings.$SwitchMap$android$webkit$ConsoleMessage$MessageLevel[value.ordinal()];
        // Table values 1 to 5 map to TRACE, INFO, WARN, ERROR and DEBUG in that order. Any other
        // value, including -1 for a null level, falls back to WARN.
        LogLevel logLevel = level2 == 1 ? LogLevel.TRACE : level2 == 2 ? LogLevel.INFO : level2 == 3 ? LogLevel.WARN : level2 == 4 ? LogLevel.ERROR : level2 == 5 ? LogLevel.DEBUG : LogLevel.WARN;
        Pair pairSourceId = new Pair("SourceId", this.message.sourceId());
        Pair pairLineNumber = new Pair("LineNumber", Integer.valueOf(this.message.lineNumber()));
        Map data = MapsKt.mapOf(new Pair[]{pairSourceId, pairLineNumber});
        // The log item is built and logged at once and is not kept.
        item.new LogItem(s, tags, logLevel, null, null, data, 24, null).log();
        return Unit.INSTANCE;
    }

    public ConsoleLogAction(ConsoleMessage consoleMessage) {
        super(0);
        this.message = consoleMessage;
    }
}
