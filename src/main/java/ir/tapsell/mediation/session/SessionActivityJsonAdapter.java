package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.utils.common.Time;

import unnamed.di0;
import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.wz0;
import unnamed.x51;
import unnamed.yo1;

public final class SessionActivityJsonAdapter extends x51 {
    
    public final h71 options;
    
    public final x51 stringAdapter;
    
    public final x51 timeAdapter;
    
    public final x51 longAdapter;
    
    /**
     * Option indexes follow the key order here: 0 name, 1 startTime, 2 originalStartTime, 3
     * duration; the switch in fromJson depends on that order.
     */
    public SessionActivityJsonAdapter(rk1 moshi) {
        super();
        moshi.getClass();
        String nameKey = "name";
        String startTimeKey = "startTime";
        String originalStartTimeKey = "originalStartTime";
        String durationKey = "duration";
        this.options = h71.a(nameKey, startTimeKey, originalStartTimeKey, durationKey);
        Class stringClass = String.class;
        di0 noAnnotations = di0.a;
        this.stringAdapter = moshi.b(stringClass, noAnnotations, nameKey);
        // One Time adapter serves both startTime and originalStartTime.
        this.timeAdapter = moshi.b(Time.class, noAnnotations, startTimeKey);
        // Long.TYPE gives the primitive long adapter.
        this.longAdapter = moshi.b(Long.TYPE, noAnnotations, durationKey);
    }

    /**
     * A present key with a JSON null throws right away; a key missing after the whole object is
     * read throws at the end, so all four fields are required.
     */
    public Object fromJson(j71 reader) {
        reader.getClass();
        reader.d();
        String name = null;
        Time startTime = null;
        Time originalStartTime = null;

        Long duration = null;
        // Keys may come in any order and repeats overwrite earlier values.
        while (reader.I()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                // Unknown key: skip its name and value
                reader.g0();
                reader.h0();
            } else {
                switch (index) {
                    case 0:
                        name = (String) this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw nv2.l("name", "name", reader);
                        }
                        break;
                    case 1:
                        startTime = (Time) this.timeAdapter.fromJson(reader);
                        if (startTime == null) {
                            throw nv2.l("startTime", "startTime", reader);
                        }
                        break;
                    case 2:
                        originalStartTime = (Time) this.timeAdapter.fromJson(reader);
                        if (originalStartTime == null) {
                            throw nv2.l("originalStartTime", "originalStartTime", reader);
                        }
                        break;
                    case 3:
                        duration = (Long) this.longAdapter.fromJson(reader);
                        if (duration == null) {
                            throw nv2.l("duration", "duration", reader);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // Closes the object before the missing-field checks, so errors report the position after
        // the object.
        reader.t();
        if (name == null) {
            throw nv2.f("name", "name", reader);
        }

        if (startTime == null) {
            throw nv2.f("startTime", "startTime", reader);
        }

        if (originalStartTime == null) {
            throw nv2.f("originalStartTime", "originalStartTime", reader);
        }

        if (duration == null) {
            throw nv2.f("duration", "duration", reader);
        }

        // The boxed Long is unboxed here; the null check above keeps that from throwing.
        return new SessionActivity(name, startTime, originalStartTime, duration);
    }

    public void toJson(e81 writer, Object value) {
        writer.getClass();
        SessionActivity activity = (SessionActivity) value;
        String nullMessage = "value_ was null! Wrap in .nullSafe() to write nullable values.";
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            yo1.n(nullMessage);
        } else {
            writer.d();
            writer.L("name");
            this.stringAdapter.toJson(writer, activity.name);
            writer.L("startTime");
            this.timeAdapter.toJson(writer, activity.startTime);
            writer.L("originalStartTime");
            this.timeAdapter.toJson(writer, activity.originalStartTime);
            writer.L("duration");
            this.longAdapter.toJson(writer, Long.valueOf(activity.duration));
            writer.w();
        }
    }

    public String toString() {
        return wz0.f(37, "GeneratedJsonAdapter(SessionActivity)");
    }
}
