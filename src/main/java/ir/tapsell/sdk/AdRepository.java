/*
 * Keeps a per-zone cache of ad models and hands their ids, one at a time, to the listener of the
 * latest load request. A load stores the request and its listener, starts a request sequence if no
 * unused ad ids are queued, schedules a background callback that pops one queued id, and then tops
 * up the cache. The abstract requestAd does the fetch; addAd, onRequestFailed and
 * handleRemainingRequests are the entry points for its results. A one-permit semaphore lets one
 * request sequence run at a time, and requestedCount counts that sequence's requests against
 * maximumCount.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.os.Bundle;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdRepository<T extends TapsellAdModel, E extends BaseAdSuggestion> {


    protected final String logTag = "RepositoryManager";
    /**
     * Bundle key used by saveState and restoreState, e.g. zone "abc" gives "STORE_abc".
     */
    private final String storeKey;
    protected Context context;
    protected final String zoneId;
    private AdModelStore<T> adStore;
    /**
     * FIFO queue of suggestion ids added by addAd and not yet passed to the listener;
     * handleCallbacks removes from the front.
     */
    private List<String> unusedAds;
    protected int maximumCount;
    private TapsellAdRequestListener listener;
    /**
     * Taken in tryRequestAd and given back by requestNext once maximumCount is passed, or by
     * onRequestFailed when maximumCount is at most 1.
     */
    protected Semaphore requestSemaphore = new Semaphore(1);
    /**
     * Touched from background tasks as well as the caller's thread, hence atomic.
     */
    protected AtomicInteger requestedCount = new AtomicInteger(0);
    private AdRequest request;

    /**
     * Always 1 or 0, as set by setCacheSize.
     */
    private int minimumCacheSize;

    public AdRepository(Context context, String zoneId, CacheSize minimumCacheSize, int maximumCount) {
        this.context = context;
        this.zoneId = zoneId;
        this.maximumCount = maximumCount;
        this.storeKey = "STORE_" + zoneId;
        this.adStore = new AdModelStore<>();
        this.unusedAds = new ArrayList<>();
        Logger.debug(false, logTag, "create repository");
        // Called last because it reads the fields above; the cache is filled once load has set a
        // request.
        setCacheSize(minimumCacheSize);
    }

    public abstract void requestAd(AdRequest request);

    /**
     * Each call counts one more request. With maximumCount 3, counts 1, 2 and 3 each call
     * requestAd; the fourth call resets the count to 0 and frees the permit so a new sequence can
     * start.
     */
    private void requestNext(AdRequest request) {
        int remainingRequests = requestedCount.incrementAndGet();
        if (remainingRequests <= maximumCount) {
            Logger.debug(false, logTag, "handleRemainingRequests: remainingRequests: " + remainingRequests + " maximumCount: " + maximumCount + " next Request ...");
            requestAd(request);
        } else {
            requestedCount.set(0);
            requestSemaphore.release();
        }
    }

    /**
     * Delivers at most one queued id per call, oldest first, and a null id yields onError instead.
     * For the four full-screen zone types the model is also fetched through RepositoryManager and
     * passed on as a TapsellAd. Once requestedCount reaches maximumCount the listener is cleared,
     * so later callbacks deliver nothing.
     */
    private void handleCallbacks() {
        if (!unusedAds.isEmpty()) {
            String adId = unusedAds.remove(0);
            Logger.debug(false, logTag, "handleCallbacks: requestedCount:" + requestedCount.get());
            if (listener != null) {

                if (adId == null) {
                    listener.onError("Ad id is null");
                    Logger.warn(logTag, "Ad id is null");
                    return;
                }
                listener.onAdAvailable(adId);
                TapsellAdModel model = RepositoryManager.getInstance(context).getAd(zoneId, adId, maximumCount);
                if (model != null)
                    if (model.getAdSuggestion().getZoneType() == AdTypeEnum.DIRECT_AD ||
                            model.getAdSuggestion().getZoneType() == AdTypeEnum.REWARDED_VIDEO ||
                            model.getAdSuggestion().getZoneType() == AdTypeEnum.INTERSTITIAL_BANNER ||
                            model.getAdSuggestion().getZoneType() == AdTypeEnum.INTERSTITIAL_VIDEO) {
                        listener.onAdAvailable((TapsellAd) model);
                    }

                if (requestedCount.get() >= maximumCount) {
                    Logger.info(false, "RepositoryManager", "call onFinished callback");
                    listener = null;
                }
            }
        }
    }

    /**
     * Requests the next ad unless the requested count already exceeds the maximum count.
     */
    private void checkAndRequest() {
        // The test is strictly greater: with maximumCount 3 a count of 3 still requests and only 4
        // or more stops here.
        if (requestedCount.get() > this.maximumCount) {
            Logger.warn(logTag, "can not request more than " + this.maximumCount + " - requestedCount: " + requestedCount.get());
            return;
        }
        requestAd(request);
    }

    private void tryRequestAd() {
        // A failed acquire means another sequence is still running; the error is sent on a
        // background thread instead of waiting.
        if (!requestSemaphore.tryAcquire()) {
            Logger.warn(logTag, "previous request is still trying ...");
            notifyErrorAsync("previous request is still trying ...");
            return;
        }
        if (this.maximumCount > 1) {
            checkAndRequest();
        } else {
            requestAd(request);
        }
    }

    /**
     * Replaces the listener, so an earlier load's listener gets no further callbacks. Storing the
     * request also enables fillCache, which does nothing while no request is set.
     */
    public void load(AdRequest request) {
        this.request = request;
        this.listener = request.getListener();
        if (unusedAds.isEmpty()) {
            Logger.info(false, logTag, "unusedAds is empty");
            tryRequestAd();
        }
        scheduleCallbacks();
        // fillCache requests only when no load sequence is holding the permit.
        fillCache();
    }

    /**
     * Only repositories allowed more than one ad chain further requests, each step running
     * requestNext off the calling thread.
     */
    public void handleRemainingRequests(final AdRequest request) {
        if (maximumCount > 1) {
            ExecutorHolder.runInBackground(() -> {
                requestNext(request);
            });
        } else {
            Logger.debug(false, logTag, "handleRemainingRequests: No other requests needed");
        }
    }

    public void saveState(Bundle outState) {
        Logger.info(false, logTag, "put cache in save state");
        outState.putSerializable(this.storeKey, this.adStore.getAds());
    }

    /**
     * All three must hold: a load has set a request, no sequence holds the permit, and fewer ids
     * are queued than minimumCacheSize. With size 0 this never requests.
     */
    public void fillCache() {
        if (this.request != null && requestSemaphore.availablePermits() > 0
                && this.unusedAds.size() < this.minimumCacheSize) {
            Logger.info(false, logTag, "request ad to fill cache up to minimumCacheSize");
            tryRequestAd();
        }
    }

    private void notifyErrorAsync(String msg) {
        ExecutorHolder.runInBackground(() -> {
            notifyError(msg);
        });
    }

    /**
     * Expects an ArrayList of T under storeKey, as written by saveState.
     */
    public void restoreState(Bundle savedInstanceState) {
        Logger.info(false, logTag, "restore cache from save state");
        adStore.setAds((ArrayList<T>) savedInstanceState.getSerializable(storeKey));
    }

    /**
     * SMALL and MEDIUM both map to 1; any other value, including null, maps to 0.
     */
    private void setCacheSize(CacheSize minimumCacheSize) {
        if (minimumCacheSize == CacheSize.SMALL || minimumCacheSize == CacheSize.MEDIUM) {
            this.minimumCacheSize = 1;
            Logger.info(false, logTag, "set cache size 1");

            fillCache();
        } else {
            this.minimumCacheSize = 0;
            Logger.info(false, logTag, "set cache size 0");

        }
    }

    /**
     * The queued key is the suggestion id in string form, the same id the listener later receives.
     */
    public void addAd(T adModel) {
        Logger.info(false, logTag, "new ad stored in cache");
        adStore.addAd(adModel);
        unusedAds.add(adModel.getAdSuggestion().getSuggestionId().toString());
    }

    public T getAd(String adId) {
        return adStore.getAd(adId);
    }

    public void scheduleCallbacks() {
        ExecutorHolder.runInBackground(() -> {
            handleCallbacks();
        });
    }

    private void notifyError(String msg) {
        if (this.listener != null) {
            this.listener.onError(msg);
            Logger.info(false, logTag, "call failed callback");
        }
    }

    /**
     * Single-ad repositories end their sequence here by freeing the permit; for a larger
     * maximumCount the permit is left to requestNext. The error is reported asynchronously, and
     * fillCache may then start a new request at once.
     */
    public void onRequestFailed(String error) {
        Logger.error(logTag, "request failed " + error);
        if (maximumCount <= 1) {
            requestSemaphore.release();
        }
        notifyErrorAsync(error);
        fillCache();
    }


}
