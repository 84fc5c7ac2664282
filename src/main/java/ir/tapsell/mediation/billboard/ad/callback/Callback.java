/*
 * Holds the data for one report request of an ad: a tag, the url to call, a try count and two
 * report flags. The abstract base owns these five final fields. Its private constructor can only
 * be reached from inside Callback, so subclasses are declared as its nested classes. Custom adds a
 * TriggerTime, while Impression, Click, Failure and Closure only forward the shared values. Each
 * nested class requests a generated Moshi adapter that builds it from a JSON object through its
 * public constructor.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public abstract class Callback {
    public final String tag;
    public final String url;
    /**
     * Stored as given; nothing here bounds it, so a zero or negative count from JSON passes
     * through unchanged.
     */
    public final int tryCount;
    public final boolean successReport;
    public final boolean failureReport;

    /**
     * Private, so only code nested in Callback can call it; it copies the arguments without null
     * or range checks, leaving any validation to whatever decodes the JSON.
     */
    private Callback(
            @Json(name = "tag") String tag,
            @Json(name = "url") String url,
            @Json(name = "tryCount") int tryCount,
            @Json(name = "successReport") boolean successReport,
            @Json(name = "failureReport") boolean failureReport
    ) {
        this.tag = tag;
        this.url = url;
        this.tryCount = tryCount;
        this.successReport = successReport;
        this.failureReport = failureReport;
    }

    @JsonClass(generateAdapter = true)
    public static final class Custom extends Callback {
        /**
         * Present only on Custom; the Custom adapter rejects a missing or null triggerTime, but
         * this constructor itself accepts null.
         */
        public final TriggerTime triggerTime;

        public Custom(String tag,
                      String url,
                      int tryCount,
                      boolean successReport,
                      boolean failureReport,
                      @Json(name = "triggerTime") TriggerTime triggerTime) {
            super(tag, url, tryCount, successReport, failureReport);
            this.triggerTime = triggerTime;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Impression extends Callback {
        public Impression(String tag,
                          String url,
                          int tryCount,
                          boolean successReport,
                          boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport);
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Click extends Callback {
        public Click(String tag,
                     String url,
                     int tryCount,
                     boolean successReport,
                     boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport);
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Failure extends Callback {
        public Failure(String tag,
                       String url,
                       int tryCount,
                       boolean successReport,
                       boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport);
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Closure extends Callback {
        public Closure(String tag,
                       String url,
                       int tryCount,
                       boolean successReport,
                       boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport);
        }
    }
}
