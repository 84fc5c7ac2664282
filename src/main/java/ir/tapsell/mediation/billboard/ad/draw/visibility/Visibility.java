/*
 * Immutable flag pair telling whether something shows in portrait and in landscape, with value
 * equality.
 */
package ir.tapsell.mediation.billboard.ad.draw.visibility;

import com.squareup.moshi.JsonClass;

/**
 * Moshi builds the matching generated adapter, VisibilityJsonAdapter, for this class.
 */
@JsonClass(generateAdapter = true)
public final class Visibility {
    public final boolean portrait;
    public final boolean landscape;

    public Visibility(boolean portrait, boolean landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Visibility)) {
            return false;
        }
        Visibility visibility = (Visibility) o;
        if (portrait != visibility.portrait) {
            return false;
        }
        return landscape == visibility.landscape;
    }

    @Override
    public final int hashCode() {
        // Both flags map to 0 or 1, giving four distinct hashes: (false,false)=0, (false,true)=1,
        // (true,false)=31, (true,true)=32.
        int result = (portrait ? 1 : 0) * 31;
        return result + (landscape ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Visibility(portrait=" + portrait + ", landscape=" + landscape + ")";
    }
}
