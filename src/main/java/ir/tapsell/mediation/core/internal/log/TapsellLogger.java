/*
 * Logging front end: callers start a LogItem through a static call form, a Level, a getter or a
 * suffixed method, and every path ends in log(), which passes the item to dispatch. Plain items go
 * to a snapshot of the handler list. Items given an aggregation key are held in
 * pendingAggregations until a delayed task on the lazily made scheduler removes the group, lets
 * its aggregator fill it and dispatches it as one item. The handler list and the pending map each
 * act as their own lock, and a group's window starts at its first item.
 */
package ir.tapsell.mediation.core.internal.log;

import ir.tapsell.mediation.core.utils.common.Time;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds log items and hands each one to every registered LogHandler; it writes nothing itself.
 * Tags are the raw tag strings (see Tag). The plain call forms (trace, debug, ..., addHandler) are
 * static and go to Tlog.INSTANCE, so Kotlin callers can write Tlog.trace(...). The suffixed names
 * are the ones Java callers use: 2v_yJYw one tag, L5T3pkA two, V46TBlA three, and Op7Jot0 /
 * qP6C8_4 / uH3tqHk one / two / three tags with a throwable after the message.
 */
public class TapsellLogger {
    /**
     * Handlers that receive every dispatched item; the list object is also the lock for adding,
     * removing and snapshotting, so every access must synchronize on it.
     */
    private final ArrayList<LogHandler> logHandlers;
    /** Runs the flush of aggregated items; created on first use unless one is given. */
    private ScheduledExecutorService scheduler;
    /**
     * Open groups by aggregation key, from the first item of a key until its flush removes the
     * entry; guarded by synchronizing on the map itself.
     */
    private final Map<String, AggregatedLogItem> pendingAggregations = new HashMap<>();

    public TapsellLogger(ArrayList<LogHandler> logHandlers, ScheduledExecutorService scheduler) {
        // A null list is replaced by an empty one, so the handler lock in dispatch and addHandler
        // is never taken on null.
        this.logHandlers = logHandlers == null ? new ArrayList<>() : logHandlers;
        // May be null; scheduler() then creates one on the first aggregated item.
        this.scheduler = scheduler;
    }

    /** The Kotlin default-argument form: bit 0 of mask defaults the handlers, bit 1 the scheduler. */
    public TapsellLogger(ArrayList<LogHandler> logHandlers, ScheduledExecutorService scheduler, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 passes null for both, giving an empty handler list and a scheduler made
        // on first need; mask 0 keeps both arguments.
        this((mask & 1) != 0 ? null : logHandlers, (mask & 2) != 0 ? null : scheduler);
    }

    public final ArrayList<LogHandler> getLogHandlers() {
        return logHandlers;
    }

    // Static, like the call forms below, for Kotlin callers that write Tlog.addHandler(...).
    public static void addHandler(LogHandler handler) {
        // Works on the list of Tlog.INSTANCE, not on any other TapsellLogger; synchronizing on the
        // list matches the lock dispatch takes to copy it, so a handler added during a dispatch is
        // seen from the next item on.
        ArrayList<LogHandler> handlers = Tlog.INSTANCE.getLogHandlers();
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void removeHandler(LogHandler handler) {
        ArrayList<LogHandler> handlers = Tlog.INSTANCE.getLogHandlers();
        // ArrayList.remove drops only the first equal entry, so a handler added twice is still
        // registered once afterwards.
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    // Builders bound to a level: fill them with message(...), withTags(...), ... and call log().
    public final LogItem getTrace() { return new LogItem(LogLevel.TRACE); }
    /**
     * Each getter returns a fresh item tied to this logger, so its log() dispatches here rather
     * than through Tlog.INSTANCE.
     */
    public final LogItem getDebug() { return new LogItem(LogLevel.DEBUG); }
    public final LogItem getInfo() { return new LogItem(LogLevel.INFO); }
    public final LogItem getWarn() { return new LogItem(LogLevel.WARN); }
    public final LogItem getError() { return new LogItem(LogLevel.ERROR); }
    public final LogItem getWtf() { return new LogItem(LogLevel.WTF); }

    // Kotlin callers write Tlog.info.message(...), Tlog.error.withTags(...): these start an item
    // of their level on Tlog.INSTANCE.
    public static final Level trace = new Level(LogLevel.TRACE);
    /**
     * Built once when the class loads; each call on them still starts a separate item, so
     * concurrent callers never share one.
     */
    public static final Level debug = new Level(LogLevel.DEBUG);
    public static final Level info = new Level(LogLevel.INFO);
    public static final Level warn = new Level(LogLevel.WARN);
    public static final Level error = new Level(LogLevel.ERROR);
    public static final Level wtf = new Level(LogLevel.WTF);

    // The call forms, the same set for every level. They are static so that Kotlin callers can
    // write Tlog.trace(...) on the Java Tlog; they log through Tlog.INSTANCE.
    public static void trace(String tag, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.TRACE, new String[]{tag}, message, null, data); }
    /**
     * Tags land in the order given, with repeats dropped, so trace(a, a, msg) logs a single tag.
     */
    public static void trace(String tag1, String tag2, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.TRACE, new String[]{tag1, tag2}, message, null, data); }
    public static void trace(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.TRACE, new String[]{tag1, tag2, tag3}, message, null, data); }
    public static void trace(String tag, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.TRACE, new String[]{tag}, message, throwable, data); }
    public static void trace(String tag1, String tag2, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.TRACE, new String[]{tag1, tag2}, message, throwable, data); }
    /**
     * With no message argument the item carries only the throwable; its message stays null.
     */
    public static void trace(String tag, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.TRACE, new String[]{tag}, null, throwable, data); }

    /**
     * Same six shapes as the trace forms, differing only in the level passed to emit.
     */
    public static void debug(String tag, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.DEBUG, new String[]{tag}, message, null, data); }
    public static void debug(String tag1, String tag2, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.DEBUG, new String[]{tag1, tag2}, message, null, data); }
    public static void debug(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.DEBUG, new String[]{tag1, tag2, tag3}, message, null, data); }
    public static void debug(String tag, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.DEBUG, new String[]{tag}, message, throwable, data); }
    public static void debug(String tag1, String tag2, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.DEBUG, new String[]{tag1, tag2}, message, throwable, data); }
    public static void debug(String tag, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.DEBUG, new String[]{tag}, null, throwable, data); }

    public static void info(String tag, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.INFO, new String[]{tag}, message, null, data); }
    public static void info(String tag1, String tag2, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.INFO, new String[]{tag1, tag2}, message, null, data); }
    public static void info(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.INFO, new String[]{tag1, tag2, tag3}, message, null, data); }
    public static void info(String tag, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.INFO, new String[]{tag}, message, throwable, data); }
    public static void info(String tag1, String tag2, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.INFO, new String[]{tag1, tag2}, message, throwable, data); }
    public static void info(String tag, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.INFO, new String[]{tag}, null, throwable, data); }

    public static void warn(String tag, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WARN, new String[]{tag}, message, null, data); }
    public static void warn(String tag1, String tag2, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WARN, new String[]{tag1, tag2}, message, null, data); }
    public static void warn(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WARN, new String[]{tag1, tag2, tag3}, message, null, data); }
    public static void warn(String tag, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WARN, new String[]{tag}, message, throwable, data); }
    public static void warn(String tag1, String tag2, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WARN, new String[]{tag1, tag2}, message, throwable, data); }
    public static void warn(String tag, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WARN, new String[]{tag}, null, throwable, data); }

    public static void error(String tag, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.ERROR, new String[]{tag}, message, null, data); }
    public static void error(String tag1, String tag2, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.ERROR, new String[]{tag1, tag2}, message, null, data); }
    public static void error(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.ERROR, new String[]{tag1, tag2, tag3}, message, null, data); }
    public static void error(String tag, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.ERROR, new String[]{tag}, message, throwable, data); }
    public static void error(String tag1, String tag2, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.ERROR, new String[]{tag1, tag2}, message, throwable, data); }
    public static void error(String tag, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.ERROR, new String[]{tag}, null, throwable, data); }

    public static void wtf(String tag, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WTF, new String[]{tag}, message, null, data); }
    public static void wtf(String tag1, String tag2, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WTF, new String[]{tag1, tag2}, message, null, data); }
    public static void wtf(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WTF, new String[]{tag1, tag2, tag3}, message, null, data); }
    public static void wtf(String tag, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WTF, new String[]{tag}, message, throwable, data); }
    public static void wtf(String tag1, String tag2, String message, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WTF, new String[]{tag1, tag2}, message, throwable, data); }
    public static void wtf(String tag, Throwable throwable, Pair<?, ?>... data) { Tlog.INSTANCE.emit(LogLevel.WTF, new String[]{tag}, null, throwable, data); }

    // The names that Java callers use (see the class comment).
    public final void trace_2v_yJYw(String tag, String message, Pair<?, ?>... data) { emit(LogLevel.TRACE, new String[]{tag}, message, null, data); }
    /**
     * Instance methods: unlike the static forms, these emit through the logger they are called on,
     * so a separately built TapsellLogger reaches its own handlers.
     */
    public final void trace_L5T3pkA(String tag1, String tag2, String message, Pair<?, ?>... data) { emit(LogLevel.TRACE, new String[]{tag1, tag2}, message, null, data); }
    public final void trace_V46TBlA(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { emit(LogLevel.TRACE, new String[]{tag1, tag2, tag3}, message, null, data); }
    public final void debug_2v_yJYw(String tag, String message, Pair<?, ?>... data) { emit(LogLevel.DEBUG, new String[]{tag}, message, null, data); }
    public final void debug_L5T3pkA(String tag1, String tag2, String message, Pair<?, ?>... data) { emit(LogLevel.DEBUG, new String[]{tag1, tag2}, message, null, data); }
    public final void debug_V46TBlA(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { emit(LogLevel.DEBUG, new String[]{tag1, tag2, tag3}, message, null, data); }
    public final void info_2v_yJYw(String tag, String message, Pair<?, ?>... data) { emit(LogLevel.INFO, new String[]{tag}, message, null, data); }
    public final void warn_2v_yJYw(String tag, String message, Pair<?, ?>... data) { emit(LogLevel.WARN, new String[]{tag}, message, null, data); }
    public final void warn_L5T3pkA(String tag1, String tag2, String message, Pair<?, ?>... data) { emit(LogLevel.WARN, new String[]{tag1, tag2}, message, null, data); }
    public final void error_2v_yJYw(String tag, String message, Pair<?, ?>... data) { emit(LogLevel.ERROR, new String[]{tag}, message, null, data); }
    /**
     * The _2 form takes a throwable in place of the message, which stays null.
     */
    public final void error_2v_yJYw_2(String tag, Throwable throwable, Pair<?, ?>... data) { emit(LogLevel.ERROR, new String[]{tag}, null, throwable, data); }
    public final void error_L5T3pkA(String tag1, String tag2, String message, Pair<?, ?>... data) { emit(LogLevel.ERROR, new String[]{tag1, tag2}, message, null, data); }
    public final void error_V46TBlA(String tag1, String tag2, String tag3, String message, Pair<?, ?>... data) { emit(LogLevel.ERROR, new String[]{tag1, tag2, tag3}, message, null, data); }
    public final void error_Op7Jot0(String tag, String message, Throwable throwable, Pair<?, ?>... data) { emit(LogLevel.ERROR, new String[]{tag}, message, throwable, data); }
    public final void error_qP6C8_4(String tag1, String tag2, String message, Throwable throwable, Pair<?, ?>... data) { emit(LogLevel.ERROR, new String[]{tag1, tag2}, message, throwable, data); }
    public final void error_uH3tqHk(String tag1, String tag2, String tag3, String message, Throwable throwable, Pair<?, ?>... data) { emit(LogLevel.ERROR, new String[]{tag1, tag2, tag3}, message, throwable, data); }
    public final void wtf_Op7Jot0(String tag, String message, Throwable throwable, Pair<?, ?>... data) { emit(LogLevel.WTF, new String[]{tag}, message, throwable, data); }

    /**
     * Shared end of every call form: builds a fresh item, copies each pair into its data and logs
     * it; no aggregation key is set here, so these items always go straight to the handlers.
     */
    final void emit(LogLevel level, String[] tags, String message, Throwable throwable, Pair<?, ?>[] data) {
        // Tags are added one by one with repeats dropped; a null throwable just leaves none set.
        LogItem item = new LogItem(level).message(message).withTags(tags).withError(throwable);
        // A null varargs array, which a Java caller can pass explicitly, adds no data.
        if (data != null) {
            for (Pair<?, ?> pair : data) {
                // Keys go through String.valueOf, so a null first element becomes "null"; a
                // repeated key keeps the later value in the first key's position.
                item.withData(String.valueOf(pair.getFirst()), pair.getSecond());
            }
        }
        item.log();
    }

    /**
     * Hands the item to every handler, or, when it is aggregated, adds it to the pending group of
     * its key; the group is logged once, as an AggregatedLogItem, when its time window ends.
     */
    protected void dispatch(LogItem item) {
        // Example: with a window of 2 s, items of one key at 0 s, 1.5 s and 2.5 s give a group of
        // the first two dispatched at 2 s, and the third opens a new group flushed at 4.5 s.
        if (item.aggregationKey != null) {
            synchronized (pendingAggregations) {
                AggregatedLogItem group = pendingAggregations.get(item.aggregationKey);
                // Only the first item of a window creates the group and schedules its flush; later
                // items reuse it, so their own time and aggregator are ignored.
                if (group == null) {
                    group = new AggregatedLogItem(item);
                    pendingAggregations.put(item.aggregationKey, group);
                    final String key = item.aggregationKey;
                    // Scheduled while still holding the map lock; flush takes the same lock, so it
                    // cannot remove the group before this item is added.
                    scheduler().schedule(() -> flush(key), item.aggregationTime.toMillis(), TimeUnit.MILLISECONDS);
                }
                // The first item is added too, so getLogs() holds every item of the window,
                // including the one the group was built from.
                group.logs.add(item);
            }
            // Aggregated items never reach the handlers one by one.
            return;
        }
        ArrayList<LogHandler> handlers;
        synchronized (logHandlers) {
            // Handlers are called on a copy made under the lock, so onLog runs without holding it
            // and a handler may add or remove handlers without a ConcurrentModificationException.
            handlers = new ArrayList<>(logHandlers);
        }
        for (LogHandler handler : handlers) {
            // Runs on the caller's thread for plain items and on the scheduler thread for flushed
            // groups.
            handler.onLog(item);
        }
    }

    /**
     * Runs on the scheduler thread once a key's window ends.
     */
    private void flush(String key) {
        AggregatedLogItem group;
        synchronized (pendingAggregations) {
            // Removing the entry under the lock closes the window: an item of the same key
            // arriving after this starts a new group with its own flush.
            group = pendingAggregations.remove(key);
        }
        if (group != null) {
            // The aggregator of the group's first item, if any, gets the whole group so it can set
            // the message or data from getLogs() before the handlers see it.
            if (group.groupAggregator != null) {
                group.groupAggregator.invoke(group);
            }
            // The group's own aggregationKey is never set, so this dispatch goes straight to the
            // handlers instead of opening a new window.
            dispatch(group);
        }
    }

    /**
     * Synchronized on the logger, so concurrent first aggregations create a single executor.
     */
    private synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            // A single thread, so flushes run one at a time and never in parallel.
            scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "tapsell-log-aggregation");
                // Daemon, so a pending flush does not keep the JVM from exiting; groups still
                // pending then are never dispatched.
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }

    /**
     * A level on its own: each method starts a new item of that level on Tlog.INSTANCE.
     */
    public static final class Level {
        private final LogLevel level;

        Level(LogLevel level) {
            this.level = level;
        }

        private LogItem item() {
            // Qualified creation binds the item to Tlog.INSTANCE, so its log() dispatches through
            // that logger's handlers and groups.
            return Tlog.INSTANCE.new LogItem(level);
        }

        public LogItem message(String message) { return item().message(message); }
        /**
         * Each method starts a new item and returns it, so chained calls after the first one act
         * on that item, not on the Level.
         */
        public LogItem withTag_0xdHFXY(String tag) { return item().withTag_0xdHFXY(tag); }
        public LogItem withTags(Tag... tags) { return item().withTags(tags); }
        public LogItem withTags(String... tags) { return item().withTags(tags); }
        public LogItem withError(Throwable throwable) { return item().withError(throwable); }
        public LogItem withData(String key, Object value) { return item().withData(key, value); }
    }

    /**
     * One log entry. The with... methods fill it and return it, and log() emits it.
     */
    public class LogItem {
        /**
         * Null until message() is called or the constructor supplies one.
         */
        private String message;
        /**
         * Kept free of repeats by withTag_0xdHFXY; the order is the order of first addition.
         */
        private final List<Tag> tags = new ArrayList<>();
        private final LogLevel level;
        private Throwable throwable;
        /**
         * Null unless set by useLogCatLevel or the constructor.
         */
        private LogLevel logCatLevel;
        /**
         * Insertion-ordered, so the data keeps the order in which withData was first called for
         * each key.
         */
        private final Map<String, Object> logData = new LinkedHashMap<>();
        private boolean forceReport;
        private boolean forceNotReport;
        private boolean logCatForceDataInclusion;
        /**
         * Set only by aggregate(); dispatch reads it to choose between the handlers and a pending
         * group.
         */
        String aggregationKey;
        Time aggregationTime;
        Function1 aggregator;

        public LogItem(LogLevel level) {
            this.level = level;
        }

        public LogItem(String message, Collection<Tag> tags, LogLevel level, Throwable throwable, LogLevel logCatLevel, Map<String, ?> logData) {
            // Tags are re-added one by one, so duplicates in the collection collapse; the data is
            // copied into the item's own map, so later changes to the caller's map do not show.
            this(level);
            this.message = message;
            if (tags != null) {
                for (Tag tag : tags) {
                    withTag_0xdHFXY(tag.unbox_impl());
                }
            }
            this.throwable = throwable;
            this.logCatLevel = logCatLevel;
            if (logData != null) {
                this.logData.putAll(logData);
            }
        }

        /** The Kotlin default-argument form: a set bit in mask leaves that argument at its default. */
        public LogItem(String message, Collection<Tag> tags, LogLevel level, Throwable throwable, LogLevel logCatLevel, Map<String, ?> logData, int mask, DefaultConstructorMarker marker) {
            // Bit 4 is not checked, so the level is always taken as given; example: mask 34 sets
            // bits 2 and 32, giving no tags and no data while the message is kept.
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : tags, level,
                    (mask & 8) != 0 ? null : throwable, (mask & 16) != 0 ? null : logCatLevel, (mask & 32) != 0 ? null : logData);
        }

        public final String getMessage() { return message; }
        /**
         * Getters return the live list and map, not copies.
         */
        public final List<Tag> getTags() { return tags; }
        public final LogLevel getLevel() { return level; }
        public final Throwable getThrowable() { return throwable; }
        public final LogLevel getLogCatLevel() { return logCatLevel; }
        public final Map<String, Object> getLogData() { return logData; }
        public final boolean getForceReport() { return forceReport; }
        public final boolean getForceNotReport() { return forceNotReport; }
        public final boolean getLogCatForceDataInclusion() { return logCatForceDataInclusion; }

        public final LogItem message(String message) {
            this.message = message;
            return this;
        }

        /** Adds one tag (its raw string); a tag already present is not added twice. */
        public final LogItem withTag_0xdHFXY(String tag) {
            Tag boxed = Tag.box_impl(tag);
            // Membership uses Tag's equals on the boxed tag.
            if (!tags.contains(boxed)) {
                tags.add(boxed);
            }
            return this;
        }

        public final LogItem withTags(Tag... tags) {
            // Each tag is unboxed and re-added through withTag_0xdHFXY so the repeat check
            // applies.
            for (Tag tag : tags) {
                withTag_0xdHFXY(tag.unbox_impl());
            }
            return this;
        }

        public final LogItem withTags(String... tags) {
            for (String tag : tags) {
                withTag_0xdHFXY(tag);
            }
            return this;
        }

        public final LogItem withError(Throwable throwable) {
            // A later call replaces the earlier throwable; null clears it.
            this.throwable = throwable;
            return this;
        }

        public final LogItem withData(String key, Object value) {
            // An existing key is overwritten and keeps its original position.
            logData.put(key, value);
            return this;
        }

        /** Logcat uses this level instead of the item's own one, for filtering and output. */
        public final LogItem useLogCatLevel(LogLevel level) {
            this.logCatLevel = level;
            return this;
        }

        /** Logcat shows the data of this item even when data logging is off. */
        public final LogItem forceLogCatLogDataInclusion() {
            this.logCatForceDataInclusion = true;
            return this;
        }

        /** Sentry reports this item whatever its level. */
        public final LogItem reportToSentry() {
            this.forceReport = true;
            return this;
        }

        public final LogItem doNotReportToSentry() {
            // It does not clear forceReport, so both flags can end up true.
            this.forceNotReport = true;
            return this;
        }

        /**
         * Items logged with the same key within the given time from the first one are logged
         * together once, as an AggregatedLogItem that the aggregator fills before it is logged.
         */
        public final LogItem aggregate(String key, Time time, Function1 aggregator) {
            // Calling it again overwrites the key, time and aggregator; the item is grouped only
            // if this is set before log().
            this.aggregationKey = key;
            this.aggregationTime = time;
            this.aggregator = aggregator;
            return this;
        }

        public final void log() {
            // Each call dispatches again, so calling log() twice hands the same item to the
            // handlers twice, or adds it twice to a group.
            dispatch(this);
        }
    }

    /**
     * The single item that stands for a group of aggregated items: it takes the level, tags,
     * message and flags of the first one, and getLogs() holds every item of the group.
     */
    public class AggregatedLogItem extends LogItem {
        /**
         * Filled in dispatch under the pending-map lock; complete once flush has removed the
         * group.
         */
        final List<LogItem> logs = new ArrayList<>();
        final Function1 groupAggregator;

        AggregatedLogItem(LogItem first) {
            // logData is passed as null, so the group starts with no data; the first item's data
            // stays only in getLogs().
            super(first.message, first.tags, first.level, first.throwable, first.logCatLevel, null);
            // Kept apart from the inherited aggregator, so the group's own aggregation fields stay
            // unset.
            this.groupAggregator = first.aggregator;
            // The group carries over the first item's Sentry and logcat flags.
            if (first.forceReport) reportToSentry();
            if (first.forceNotReport) doNotReportToSentry();
            if (first.logCatForceDataInclusion) forceLogCatLogDataInclusion();
        }

        public final List<LogItem> getLogs() {
            // A read-only view of the live list: callers cannot add items but see the list as it
            // stands.
            return Collections.unmodifiableList(logs);
        }
    }
}
