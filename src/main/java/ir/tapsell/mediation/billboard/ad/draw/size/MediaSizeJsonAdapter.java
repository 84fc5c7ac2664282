package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * JSON adapter for MediaSize; both "portrait" and "landscape" are required and non-null, and one
 * shared adapter reads both since they have the same type.
 */
public final class MediaSizeJsonAdapter extends x51 {
    public final h71 options;

    public final x51 orientationSizeAdapter;

    public MediaSizeJsonAdapter(rk1 moshi) {
        this.options = h71.a("portrait", "landscape");
        this.orientationSizeAdapter = AdapterFactory.adapter(moshi, MediaSize.MediaOrientationSize.class, "portrait", "moshi.adapter(MediaSize.…, emptySet(), \"portrait\")");
    }

    @Override // unnamed.x51
    public final Object fromJson(j71 reader) {
        reader.getClass();
        reader.d();
        MediaSize.MediaOrientationSize portrait = null;
        MediaSize.MediaOrientationSize landscape = null;
        while (reader.I()) {
            int index = reader.e0(this.options);
            if (index != -1) {
                x51 adapter = this.orientationSizeAdapter;
                if (index == 0) {
                    portrait = (MediaSize.MediaOrientationSize) adapter.fromJson(reader);
                    if (portrait == null) {
                        throw nv2.l("portrait", "portrait", reader);
                    }
                } else if (index == 1 && (landscape = (MediaSize.MediaOrientationSize) adapter.fromJson(reader)) == null) {
                    throw nv2.l("landscape", "landscape", reader);
                }
            } else {
                // Unknown keys have both name and value skipped.
                reader.g0();
                reader.h0();
            }
        }
        reader.t();
        // Portrait is checked before landscape, so when both are absent the error names portrait.
        if (portrait == null) {
            throw nv2.f("portrait", "portrait", reader);
        }
        if (landscape != null) {
            return new MediaSize(portrait, landscape);
        }
        throw nv2.f("landscape", "landscape", reader);
    }

    @Override // unnamed.x51
    public final void toJson(e81 writer, Object obj) {
        MediaSize mediaSize = (MediaSize) obj;
        writer.getClass();
        if (mediaSize != null) {
            writer.d();
            writer.L("portrait");
            x51 adapter = this.orientationSizeAdapter;
            // Keys are written in a fixed order, portrait then landscape, matching the options
            // order.
            adapter.toJson(writer, mediaSize.mediaPortrait);
            writer.L("landscape");
            adapter.toJson(writer, mediaSize.mediaLandscape);
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(31, "GeneratedJsonAdapter(MediaSize)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
