/*
 * Moshi adapter for AdRevenue, read from and written to a JSON object with the keys amount,
 * precisionType and currencyCode. amount and currencyCode are required. precisionType may be
 * omitted, and its presence is tracked in an int mask. With the mask at -3 the public constructor
 * is used. Otherwise a reflective constructor taking the mask and a marker is used, cached in
 * constructorCache, so AdRevenue fills in its own precisionType default.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.internal.Strings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class AdRevenueJsonAdapter extends JsonAdapter {

    public final Options nameOptions;

    public final JsonAdapter amountAdapter;

    public final JsonAdapter precisionTypeAdapter;

    public final JsonAdapter currencyCodeAdapter;

    /**
     * Volatile so the cached constructor published by one thread is seen by others; concurrent
     * first calls may each perform the lookup.
     */
    public volatile Constructor constructorCache;

    public AdRevenueJsonAdapter(Moshi moshi) {
        // Index order amount 0, precisionType 1, currencyCode 2 must match the branches in
        // fromJson.
        this.nameOptions = Options.of("amount", "precisionType", "currencyCode");
        this.amountAdapter = TaskRequestFactory.createAdapter(moshi, Double.TYPE, "amount", "moshi.adapter(Double::cl…ptySet(),\n      \"amount\")");
        this.precisionTypeAdapter = TaskRequestFactory.createAdapter(moshi, RevenuePrecisionType.class, "precisionType", "moshi.adapter(RevenuePre…tySet(), \"precisionType\")");
        this.currencyCodeAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "currencyCode", "moshi.adapter(String::cl…(),\n      \"currencyCode\")");
    }

    @Override
    public final String toString() {
        return Strings.describe(31, "GeneratedJsonAdapter(AdRevenue)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Constructor<AdRevenue> constructor;
        reader.beginObject();
        Double d = null;
        RevenuePrecisionType revenuePrecisionType = null;
        String currencyCode = null;
        // All bits set at first. Bit 1 corresponds to precisionType, the second constructor
        // parameter, and is cleared once that key is read.
        int i = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.nameOptions);
            if (index != -1) {
                if (index == 0) {
                    d = (Double) this.amountAdapter.fromJson(reader);
                    if (d == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                } else if (index == 1) {
                    revenuePrecisionType = (RevenuePrecisionType) this.precisionTypeAdapter.fromJson(reader);
                    if (revenuePrecisionType == null) {
                        throw Util.unexpectedNull("precisionType", "precisionType", reader);
                    }
                    // -3 is -1 with bit 1 cleared, so this value means precisionType was supplied.
                    i = -3;
                } else if (index == 2) {
                    currencyCode = (String) this.currencyCodeAdapter.fromJson(reader);
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If all three keys were read, the mask is -3 and the direct constructor is used. Without
        // precisionType the mask stays -1 and the reflective path runs.
        if (i == -3) {
            // amount has no default, so its absence fails on either path.
            if (d == null) {
                throw Util.missingProperty("amount", "amount", reader);
            }
            double doubleValue = d.doubleValue();
            if (currencyCode != null) {
                return new AdRevenue(doubleValue, revenuePrecisionType, currencyCode);
            }
            throw Util.missingProperty("currencyCode", "currencyCode", reader);
        }
        try {
            Constructor<AdRevenue> cachedConstructor = this.constructorCache;
            if (cachedConstructor == null) {
                Class doubleType = Double.TYPE;
                Class intType = Integer.TYPE;
                Class markerType = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // Parameter list is double, RevenuePrecisionType, String, int mask, then the
                // marker type.
                constructor = AdRevenue.class.getDeclaredConstructor(doubleType, RevenuePrecisionType.class, String.class, intType, markerType);
                this.constructorCache = constructor;
            } else {
                constructor = cachedConstructor;
            }
            // Holds amount, precisionType (null when absent), currencyCode, the mask -1 and a null
            // marker.
            Object[] args = new Object[5];
            if (d == null) {
                // This JsonDataException is not a ReflectiveOperationException, so it escapes the
                // catch below unchanged.
                throw Util.missingProperty("amount", "amount", reader);
            }
            args[0] = Double.valueOf(d.doubleValue());
            args[1] = revenuePrecisionType;
            // currencyCode is required on this path too; for example {"amount":2.0} fails here
            // after the constructor has been looked up.
            if (currencyCode != null) {
                args[2] = currencyCode;
                args[3] = Integer.valueOf(i);
                args[4] = null;
                Object newInstance = constructor.newInstance(args);
                return (AdRevenue) newInstance;
            }
            throw Util.missingProperty("currencyCode", "currencyCode", reader);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AdRevenue adRevenue = (AdRevenue) value;
        if (adRevenue != null) {
            writer.beginObject();
            writer.name("amount");
            // amount is a primitive double, so it is boxed before being handed to the Double
            // delegate.
            this.amountAdapter.toJson(writer, Double.valueOf(adRevenue.getAmount()));
            writer.name("precisionType");
            this.precisionTypeAdapter.toJson(writer, adRevenue.getPrecisionType());
            writer.name("currencyCode");
            this.currencyCodeAdapter.toJson(writer, adRevenue.getCurrencyCode());
            writer.endObject();
            return;
        }
        // A null AdRevenue is not written; it is passed to Errors.throwNullPointer with a hint
        // about nullSafe().
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
