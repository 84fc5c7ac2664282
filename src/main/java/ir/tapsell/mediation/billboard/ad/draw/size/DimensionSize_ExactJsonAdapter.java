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
 * JSON adapter for DimensionSize.Exact; the single "amount" key is required and must not be null.
 */
public final class DimensionSize_ExactJsonAdapter extends x51 {
    public final h71 options;

    public final x51 intAdapter;

    public DimensionSize_ExactJsonAdapter(rk1 moshi) {
        this.options = h71.a("amount");
        this.intAdapter = AdapterFactory.adapter(moshi, Integer.TYPE, "amount", "moshi.adapter(Int::class…va, emptySet(), \"amount\")");
    }

    @Override // unnamed.x51
    public final Object fromJson(j71 reader) {
        reader.getClass();
        reader.d();
        Integer amount = null;
        while (reader.I()) {
            // Returns the position of the key in options, or -1 for a key not listed there.
            int index = reader.e0(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Unreachable with one option, since only index 0 or -1 can come back.
                    continue;
                } else {
                    amount = (Integer) this.intAdapter.fromJson(reader);
                    if (amount == null) {
                        // An explicit JSON null for amount fails here rather than at the end.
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
            return new DimensionSize.Exact(amount.intValue());
        }
        // Reached when the object closed without an amount key.
        throw nv2.f("amount", "amount", reader);
    }

    @Override // unnamed.x51
    public final void toJson(e81 writer, Object obj) {
        DimensionSize.Exact exact = (DimensionSize.Exact) obj;
        writer.getClass();
        if (exact != null) {
            writer.d();
            writer.L("amount");
            this.intAdapter.toJson(writer, Integer.valueOf(exact.amount));
            writer.w();
            return;
        }
        // Writing a null value is rejected; nullable output needs a null-safe wrapper.
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(41, "GeneratedJsonAdapter(DimensionSize.Exact)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
