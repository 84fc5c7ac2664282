/*
 * Process-wide registry that maps each zone id to one AdRepository, created lazily on first use.
 * request finds or creates the zone's repository and starts a load on it, while getAd, saveState
 * and restoreState reach the same repository by zone id. The ad type picks the repository kind:
 * the four full-screen types share one implementation, native banners use another, and other types
 * get none.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.os.Bundle;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

import java.util.HashMap;

public class RepositoryManager {
    private static RepositoryManager instance;
    private final HashMap<String, AdRepository> repositories;
    private final Context context;

    private RepositoryManager(Context context) {
        this.context = context;
        this.repositories = new HashMap<>();
    }


    /**
     * With a null ad type this can only return an existing repository, since createRepository
     * returns null for a null type. Any exception is logged and turned into null. The map holds
     * raw repositories, so the generic types are assumed by the caller.
     */
    private <T extends TapsellAdModel, E extends BaseAdSuggestion> AdRepository<T, E> getCache(String zoneId, AdTypeEnum adType, int maximumCount) {
        try {
            AdRepository<T, E> adRepository = repositories.get(zoneId);
            if (adRepository == null) {
                return createRepository(zoneId, adType, CacheSize.NONE, maximumCount);
            }
            return adRepository;
        } catch (Exception e) {
            Logger.error("Repository", "getCache: failed:" + e.getMessage());
            return null;
        }
    }

    /**
     * Only native banners receive maximumCount; the full-screen kind is built without it. A
     * successful creation replaces any map entry for the zone.
     */
    private <T extends TapsellAdModel, E extends BaseAdSuggestion> AdRepository<T, E> createRepository(String zoneId, AdTypeEnum adType, CacheSize cacheSize, int maximumCount) {
        AdRepository<T, E> repository;
        if (adType == null) {
            Logger.warn("Repository", "createCache failed: zoneId:" + zoneId);
            return null;
        }
        switch (adType) {
            case DIRECT_AD:
            case REWARDED_VIDEO:
            case INTERSTITIAL_BANNER:
            case INTERSTITIAL_VIDEO:
                repository = new DefaultAdRepository<>(context, zoneId, cacheSize);
                break;
            case NATIVE_BANNER:
                repository = new NativeBannerAdRepository<>(context, zoneId, cacheSize, maximumCount);
                break;
            default:
                return null;
        }
        repositories.put(zoneId, repository);
        return repository;
    }


    /**
     * The synchronized initInstance checks again, so concurrent first calls still build a single
     * instance.
     */
    public static RepositoryManager getInstance(Context context) {
        if (instance == null) {
            initInstance(context);
        }
        return instance;
    }

    public <T extends TapsellAdModel, E extends BaseAdSuggestion> T getAd(String zoneId, String adId, int maximumCount) {
        if (zoneId == null) {
            return null;
        }
        if (adId == null) {
            return null;
        }
        AdRepository<T, E> adRepository = getCache(zoneId, null, maximumCount);
        if (adRepository == null) {
            return null;
        }
        return adRepository.getAd(adId);
    }


    public <T extends TapsellAdModel, E extends BaseAdSuggestion> void request(AdRequest request, int maximumCount) {
        AdRepository<T, E> cache = getCache(request.getZoneId(), request.getAdType(), maximumCount);
        cache.load(request);
    }

    public void restoreState(String zoneId, Bundle savedInstanceState) {
        AdRepository<TapsellAdModel, BaseAdSuggestion> cache = getCache(zoneId, null, 1);
        cache.restoreState(savedInstanceState);
    }

    /**
     * Lets callers choose the cache size before the first request; once a zone exists, later calls
     * with other settings change nothing.
     */
    public void ensureRepository(String zoneId, AdTypeEnum adType, CacheSize cacheSize, int maximumCount) {
        if (repositories.containsKey(zoneId)) {
            return;
        }
        createRepository(zoneId, adType, cacheSize, maximumCount);
    }

    private static synchronized void initInstance(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold on to an Activity.
        if (instance == null)
            instance = new RepositoryManager(context.getApplicationContext());
    }

    public void saveState(String zoneId, Bundle outState) {
        AdRepository adRepository = repositories.get(zoneId);
        adRepository.saveState(outState);
    }
}
