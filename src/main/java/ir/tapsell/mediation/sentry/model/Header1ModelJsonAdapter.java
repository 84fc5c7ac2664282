package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.wz0;
import unnamed.x51;
import unnamed.yo1;

public final class Header1ModelJsonAdapter extends x51 {
    /**
     * The order of the names fixes the index that e0 returns: 0=event_id, 1=sent_at, 2=dsn.
     */
    public final h71 options = h71.a("event_id", "sent_at", "dsn");
    public final x51 stringAdapter;

    public Header1ModelJsonAdapter(rk1 moshi) {
        super();
        // One String adapter serves all three fields, since every field is a string.
        this.stringAdapter = MoshiAdapterFactory.adapter(moshi, String.class, "eventId", "moshi.adapter(String::cl…tySet(),\n      \"eventId\")");
    }

    @Override
    public final Object fromJson(j71 reader) {
        reader.d();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.I()) {
            // -1 means a name outside the options.
            int e0 = reader.e0(this.options);
            if (e0 != -1) {
                switch (e0) {
                    case 0:
                        Object fromJson = this.stringAdapter.fromJson(reader);
                        if (fromJson != null) {
                            str = (String) fromJson;
                            break;
                        } else {
                            // An explicit JSON null is rejected at once rather than being treated
                            // as absent.
                            throw nv2.l("eventId", "event_id", reader);
                        }
                    case 1:
                        Object fromJson2 = this.stringAdapter.fromJson(reader);
                        if (fromJson2 != null) {
                            str2 = (String) fromJson2;
                            break;
                        } else {
                            throw nv2.l("time", "sent_at", reader);
                        }
                    case 2:
                        str3 = (String) this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw nv2.l("dsn", "dsn", reader);
                        }
                        break;
                }
            } else {
                // Skips both the unknown name and its value so reading can go on.
                reader.g0();
                reader.h0();
            }
        }
        // Fields may arrive in any order and duplicates overwrite earlier values, so presence is
        // only checked after the object closes.
        reader.t();
        if (str == null) {
            throw nv2.f("eventId", "event_id", reader);
        } else if (str2 == null) {
            throw nv2.f("time", "sent_at", reader);
        } else if (str3 != null) {
            return new Header1Model(str, str2, str3);
        } else {
            throw nv2.f("dsn", "dsn", reader);
        }
    }

    @Override
    public final void toJson(e81 writer, Object value) {
        Header1Model model = (Header1Model) value;
        if (model != null) {
            writer.d();
            writer.L("event_id");
            this.stringAdapter.toJson(writer, model.eventId);
            writer.L("sent_at");
            this.stringAdapter.toJson(writer, model.time);
            writer.L("dsn");
            this.stringAdapter.toJson(writer, model.dsn);
            writer.w();
            return;
        }
        // A null model is rejected; writing null has to go through nullSafe().
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return wz0.f(34, "GeneratedJsonAdapter(Header1Model)");
    }
}
