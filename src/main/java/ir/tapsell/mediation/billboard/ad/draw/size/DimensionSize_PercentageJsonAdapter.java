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
 * JSON adapter for DimensionSize.Percentage; the single "amount" key is required and must not be
 * null, and the float is stored as read with no range check.
 */
public final class DimensionSize_PercentageJsonAdapter extends x51 {
    public final h71 options;

    public final x51 floatAdapter;

    public DimensionSize_PercentageJsonAdapter(rk1 moshi) {
        this.options = h71.a("amount");
        this.floatAdapter = AdapterFactory.adapter(moshi, Float.TYPE, "amount", "moshi.adapter(Float::cla…ptySet(),\n      \"amount\")");
    }

    @Override // unnamed.x51
    public final Object fromJson(j71 reader) {
        reader.getClass();
        reader.d();
        Float amount = null;
        while (reader.I()) {
            int index = reader.e0(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Unreachable with one option, since only index 0 or -1 can come back.
                    continue;
                } else {
                    amount = (Float) this.floatAdapter.fromJson(reader);
                    if (amount == null) {
                        // An explicit JSON null for amount fails immediately.
                        throw nv2.l("amount", "amount", reader);
                    }
                }
            } else {
                // Unknown keys have both name and value skipped, so extra properties are ignored.
                reader.g0();
                reader.h0();
            }
        }
        reader.t();
        if (amount != null) {
            return new DimensionSize.Percentage(amount.floatValue());
        }
        // Reached when the object closed without an amount key.
        throw nv2.f("amount", "amount", reader);
    }

    @Override // unnamed.x51
    public final void toJson(e81 writer, Object obj) {
        DimensionSize.Percentage percentage = (DimensionSize.Percentage) obj;
        writer.getClass();
        if (percentage != null) {
            writer.d();
            writer.L("amount");
            this.floatAdapter.toJson(writer, Float.valueOf(percentage.amount));
            writer.w();
            return;
        }
        // Writing a null value is rejected; nullable output needs a null-safe wrapper.
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(46, "GeneratedJsonAdapter(DimensionSize.Percentage)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
