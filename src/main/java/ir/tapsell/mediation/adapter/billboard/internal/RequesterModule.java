package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;

/**
 * The provider of the requester the rewarded and native adapter factories take;
 * BillboardAdRequesterFactory is the one the component builds.
 */
public abstract class RequesterModule implements Factory {
}
