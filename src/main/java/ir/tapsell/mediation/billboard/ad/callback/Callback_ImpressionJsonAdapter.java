package ir.tapsell.mediation.billboard.ad.callback;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.NullableAdapterHelper;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * Reads and writes Callback.Impression; all five properties are required and none may be null.
 */
public final class Callback_ImpressionJsonAdapter extends x51 {
   public final h71 options;
   public final x51 stringAdapter;
   public final x51 intAdapter;
   public final x51 booleanAdapter;

   public Callback_ImpressionJsonAdapter(rk1 moshi) {
      // The index of each name here is the case number returned by e0 in fromJson, so order must
      // match the switch.
      this.options = h71.a("tag", "url", "tryCount", "successReport", "failureReport");
      this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
      this.intAdapter = AdapterFactory.adapter(moshi, Integer.TYPE, "tryCount", "moshi.adapter(Int::class…, emptySet(), \"tryCount\")");
      // One boolean adapter serves both successReport and failureReport.
      this.booleanAdapter = AdapterFactory.adapter(moshi, Boolean.TYPE, "successReport", "moshi.adapter(Boolean::c…),\n      \"successReport\")");
   }

   @Override
   public Object fromJson(j71 reader) {
      reader.d();
      Integer tryCount = null;
      String tag = null;
      String url = null;
      Boolean successReport = null;
      Boolean failureReport = null;

      while(reader.I()) {
         // A -1 result means an unknown name; its name and value are skipped so parsing continues.
         switch(reader.e0(this.options)) {
         case -1:
            reader.g0();
            reader.h0();
            break;
         case 0:
            tag = (String)this.stringAdapter.fromJson(reader);
            // An explicit JSON null for a required property fails at once, before the object is
            // finished.
            if (tag == null) {
               throw nv2.l("tag", "tag", reader);
            }
            break;
         case 1:
            url = (String)this.stringAdapter.fromJson(reader);
            if (url == null) {
               throw nv2.l("url", "url", reader);
            }
            break;
         case 2:
            tryCount = (Integer)this.intAdapter.fromJson(reader);
            if (tryCount == null) {
               throw nv2.l("tryCount", "tryCount", reader);
            }
            break;
         case 3:
            successReport = (Boolean)this.booleanAdapter.fromJson(reader);
            if (successReport == null) {
               throw nv2.l("successReport", "successReport", reader);
            }
            break;
         case 4:
            failureReport = (Boolean)this.booleanAdapter.fromJson(reader);
            if (failureReport == null) {
               throw nv2.l("failureReport", "failureReport", reader);
            }
         }
      }

      reader.t();
      // After the object closes, any required property that never appeared fails here, in field
      // order.
      if (tag == null) {
         throw nv2.f("tag", "tag", reader);
      }

      if (url == null) {
         throw nv2.f("url", "url", reader);
      }

      if (tryCount == null) {
         throw nv2.f("tryCount", "tryCount", reader);
      }

      int tryCountValue = tryCount.intValue();
      if (successReport == null) {
         throw nv2.f("successReport", "successReport", reader);
      }

      boolean successReportValue = successReport.booleanValue();
      if (failureReport == null) {
         throw nv2.f("failureReport", "failureReport", reader);
      }

      boolean failureReportValue = failureReport.booleanValue();
      return new Callback.Impression(tag, url, tryCountValue, successReportValue, failureReportValue);
   }

   @Override
   public void toJson(e81 writer, Object value) {
      Callback.Impression impression = (Callback.Impression)value;
      if (impression == null) {
         yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.d();
      writer.L("tag");
      this.stringAdapter.toJson(writer, impression.tag);
      writer.L("url");
      this.stringAdapter.toJson(writer, impression.url);
      writer.L("tryCount");
      this.intAdapter.toJson(writer, impression.tryCount);
      writer.L("successReport");
      x51 adapter = this.booleanAdapter;
      // Writes successReport, then the "failureReport" name, before the next line writes its
      // value.
      NullableAdapterHelper.check(impression.successReport, adapter, writer, "failureReport");
      this.booleanAdapter.toJson(writer, impression.failureReport);
      writer.w();
   }

   @Override
   public String toString() {
      String text = "GeneratedJsonAdapter(Callback.Impression)";
      int capacity = 41;
      text = ToStringHelper.describe(capacity, text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
