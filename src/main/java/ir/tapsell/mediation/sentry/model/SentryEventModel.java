/*
 * Holds an error-report event as a tree of value objects that Moshi turns into JSON through an
 * adapter generated for each @JsonClass type. The root event carries platform, level and release
 * strings, an optional message, tags, a modules entry, and contexts for app, OS, device and user.
 * It also carries a free-form extra map and an optional exception, whose entries each own a stack
 * trace of frames. Constructors store their arguments in final fields and call getClass() on
 * required references, so a null one throws NullPointerException before the object exists. Every
 * type except FrameModel overrides equals, hashCode and toString. equals walks the fields in
 * declaration order with the null-safe Intrinsics.areEqual, and hashCode folds the same fields
 * with multiplier 31, so a field added to one must be added to the other.
 */
package ir.tapsell.mediation.sentry.model;

import java.util.List;
import java.util.Map;

import unnamed.Hashing;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Util;

/**
 * generateAdapter = true asks Moshi's code generator for an adapter for this class, and each
 * nested type carries the same annotation. Each level of the tree is therefore read and written by
 * its own generated adapter.
 */
@JsonClass(
    generateAdapter = true
)
public final class SentryEventModel {
  /**
   * Required. hashCode calls platform.hashCode() with no null guard, which is sound only because
   * the constructor rejects null.
   */
  public final String platform;
  public final String level;
  public final String release;
  public final TagsModel tags;
  /**
   * message is the only String on the root that may be null. equals treats two nulls as equal, and
   * hashCode maps null to 0.
   */
  public final String message;
  /**
   * Required. hashCode reads modules.tapsellVersion directly instead of calling
   * modules.hashCode().
   */
  public final ModulesModel modules;
  public final ContextModel contexts;
  /**
   * Raw Map with no declared key or value types. Equality and hashing delegate to the map's own
   * equals and hashCode, so the result depends on the map implementation the caller passes in.
   */
  public final Map extra;
  /**
   * Optional; null means the event has no exception section.
   */
  public final ExceptionModel exception;

  /**
   * Parameter order matches the field order that equals, hashCode and toString follow. message and
   * exception are the only parameters that may be null.
   */
  public SentryEventModel(
      String platform,
      String level,
      String release,
      TagsModel tags,
      String message,
      ModulesModel modules,
      ContextModel contexts,
      Map extra,
      ExceptionModel exception
  ) {
    // Required fields fail fast on null.
    platform.getClass();
    level.getClass();
    release.getClass();
    tags.getClass();
    modules.getClass();
    contexts.getClass();
    extra.getClass();
    // Assignments come only after the checks, so a rejected argument throws before any field is
    // set.
    this.platform = platform;
    this.level = level;
    this.release = release;
    this.tags = tags;
    this.message = message;
    this.modules = modules;
    this.contexts = contexts;
    this.extra = extra;
    this.exception = exception;
  }

  /**
   * Stops at the first mismatching field of the nine. Nested models are compared through their own
   * equals, and Intrinsics.areEqual counts two nulls as equal, which matters for message and
   * exception.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SentryEventModel)) {
      return false;
    }
    SentryEventModel model = (SentryEventModel) o;
    if (!Intrinsics.areEqual(this.platform, model.platform)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.level, model.level)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.release, model.release)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tags, model.tags)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.message, model.message)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.modules, model.modules)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contexts, model.contexts)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.extra, model.extra)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.exception, model.exception)) {
      return false;
    }
    return true;
  }

  /**
   * Each step adds a field's hash to the running value and multiplies by 31, in the same order as
   * equals. modules and exception are hashed through modules.tapsellVersion and exception.values
   * rather than the objects themselves. This gives the same numbers, because ModulesModel.hashCode
   * and ExceptionModel.hashCode return exactly those inner hashes.
   */
  @Override
  public final int hashCode() {
    int hash = Hashing.combine(platform.hashCode() * 31, 31, level);
    hash = Hashing.combine(hash, 31, release);
    int i = tags.hashCode();
    // int arithmetic wraps silently on overflow here, which is harmless for a hash.
    hash = (i + hash) * 31;
    String str = message;
    // A null message contributes 0. A message of "a" adds 97 before the multiply.
    i = (hash + (str==null ? 0 : str.hashCode())) * 31;
    hash = Hashing.combine(i, 31, modules.tapsellVersion);
    i = contexts.hashCode();
    hash = (i + hash) * 31;
    i = extra.hashCode();
    hash = (i + hash) * 31;
    ExceptionModel exceptionModel = exception;
    // The last field is added without a trailing multiply, as in the nested models. A null
    // exception adds 0.
    return hash + (exceptionModel==null ? 0 : exceptionModel.values.hashCode());
  }

  @Override
  public final String toString() {
    return "SentryEventModel(platform=" + platform + ", level=" + level + ", release=" + release + ", tags=" + tags + ", message=" + message + ", modules=" + modules + ", contexts=" + contexts + ", extra=" + extra + ", exception=" + exception + ')';
  }

  /**
   * Groups the four context sections, each optional. equals, hashCode and toString all accept any
   * of them being null.
   */
  @JsonClass(
      generateAdapter = true
  )
  public static final class ContextModel {
    public final AppModel app;
    public final OsModel os;
    public final DeviceModel device;
    public final UserModel user;

    public ContextModel(
        AppModel app,
        OsModel os,
        DeviceModel device,
        UserModel user
    ) {
      this.app = app;
      this.os = os;
      this.device = device;
      this.user = user;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ContextModel)) {
        return false;
      }
      ContextModel model = (ContextModel) o;
      if (!Intrinsics.areEqual(this.app, model.app)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.os, model.os)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.device, model.device)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.user, model.user)) {
        return false;
      }
      return true;
    }

    /**
     * Worked case: with all four sections null the hash is 0. With only app set, to a value
     * hashing to h, the other three steps each multiply by 31, giving h·31³ = h·29791.
     */
    @Override
    public final int hashCode() {
      AppModel appModel = app;
      int result = (appModel==null ? 0 : appModel.hashCode()) * 31;
      OsModel osModel = os;
      int i = osModel==null ? 0 : osModel.hashCode();
      result = (i + result) * 31;
      DeviceModel deviceModel = device;
      i = deviceModel==null ? 0 : deviceModel.hashCode();
      result = (i + result) * 31;
      UserModel userModel = user;
      return result + (userModel==null ? 0 : userModel.hashCode());
    }

    @Override
    public final String toString() {
      return "ContextModel(app=" + app + ", os=" + os + ", device=" + device + ", user=" + user + ')';
    }

    /**
     * Describes the host app. Every field is a nullable reference, so an unknown version code or
     * SDK level is null rather than 0, and null survives equals and hashCode.
     */
    @JsonClass(
        generateAdapter = true
    )
    public static final class AppModel {
      public final String name;
      public final String packageName;
      public final String versionName;
      public final Long versionCode;
      public final Integer minSdk;
      public final Integer targetSdk;

      public AppModel(
          String name,
          String packageName,
          String versionName,
          Long versionCode,
          Integer minSdk,
          Integer targetSdk
      ) {
        this.name = name;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
      }

      /**
       * The boxed versionCode, minSdk and targetSdk are compared with equals through
       * Intrinsics.areEqual. Two distinct Long objects with the same value therefore match, where
       * == would compare references.
       */
      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof AppModel)) {
          return false;
        }
        AppModel model = (AppModel) o;
        if (!Intrinsics.areEqual(this.name, model.name)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.packageName, model.packageName)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.versionName, model.versionName)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.versionCode, model.versionCode)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.minSdk, model.minSdk)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.targetSdk, model.targetSdk)) {
          return false;
        }
        return true;
      }

      /**
       * Worked case: with only name = "a" set, 97 is multiplied by 31 five times. That gives
       * 97·31⁵ = 2777027647, which wraps to -1517939649 in int.
       */
      @Override
      public final int hashCode() {
        String str = name;
        int result = (str==null ? 0 : str.hashCode()) * 31;
        str = packageName;
        int i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        str = versionName;
        i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        Long l = versionCode;
        i = l==null ? 0 : l.hashCode();
        result = (i + result) * 31;
        Integer integer = minSdk;
        i = integer==null ? 0 : integer.hashCode();
        result = (i + result) * 31;
        integer = targetSdk;
        return result + (integer==null ? 0 : integer.hashCode());
      }

      @Override
      public final String toString() {
        return "AppModel(name=" + name + ", packageName=" + packageName + ", versionName=" + versionName + ", versionCode=" + versionCode + ", minSdk=" + minSdk + ", targetSdk=" + targetSdk + ')';
      }
    }

    /**
     * Device snapshot of thirteen fields. Only simulator is a primitive boolean and cannot hold
     * null; the other twelve are nullable references.
     */
    @JsonClass(
        generateAdapter = true
    )
    public static final class DeviceModel {
      public final String brand;
      public final String model;
      public final String family;
      public final String architecture;
      public final String manufacturer;
      public final String orientation;
      public final Long memorySize;
      public final Long freeMemory;
      public final Boolean lowMemory;
      public final boolean simulator;
      public final Integer screenDensity;
      public final String screenDpi;
      public final String screenResolution;

      public DeviceModel(
          String brand,
          String model,
          String family,
          String architecture,
          String manufacturer,
          String orientation,
          @Json(
              name = "memory_size"
          ) Long memorySize,
          @Json(
              name = "free_memory"
          ) Long freeMemory,
          @Json(
              name = "low_memory"
          ) Boolean lowMemory,
          boolean simulator,
          @Json(
              name = "screen_density"
          ) Integer screenDensity,
          @Json(
              name = "screen_dpi"
          ) String screenDpi,
          @Json(
              name = "screen_resolution"
          ) String screenResolution
      ) {
        this.brand = brand;
        this.model = model;
        this.family = family;
        this.architecture = architecture;
        this.manufacturer = manufacturer;
        this.orientation = orientation;
        this.memorySize = memorySize;
        this.freeMemory = freeMemory;
        this.lowMemory = lowMemory;
        this.simulator = simulator;
        this.screenDensity = screenDensity;
        this.screenDpi = screenDpi;
        this.screenResolution = screenResolution;
      }

      /**
       * Takes every field explicitly with no defaults, so it is equivalent to the constructor. To
       * change one field, pass the current values of all the others.
       */
      public final DeviceModel copy(
          String brand,
          String model,
          String family,
          String architecture,
          String manufacturer,
          String orientation,
          @Json(
              name = "memory_size"
          ) Long memorySize,
          @Json(
              name = "free_memory"
          ) Long freeMemory,
          @Json(
              name = "low_memory"
          ) Boolean lowMemory,
          boolean simulator,
          @Json(
              name = "screen_density"
          ) Integer screenDensity,
          @Json(
              name = "screen_dpi"
          ) String screenDpi,
          @Json(
              name = "screen_resolution"
          ) String screenResolution
      ) {
        // Builds a fresh instance each call; the receiver's fields are not read.
        return new DeviceModel(
            brand,
            model,
            family,
            architecture,
            manufacturer,
            orientation,
            memorySize,
            freeMemory,
            lowMemory,
            simulator,
            screenDensity,
            screenDpi,
            screenResolution
        );
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof DeviceModel)) {
          return false;
        }
        DeviceModel model = (DeviceModel) o;
        if (!Intrinsics.areEqual(this.brand, model.brand)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.model, model.model)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.family, model.family)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.architecture, model.architecture)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, model.manufacturer)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.orientation, model.orientation)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.memorySize, model.memorySize)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.freeMemory, model.freeMemory)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.lowMemory, model.lowMemory)) {
          return false;
        }
        // simulator is primitive, so plain != replaces Intrinsics.areEqual.
        if (this.simulator != model.simulator) {
          return false;
        }
        if (!Intrinsics.areEqual(this.screenDensity, model.screenDensity)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.screenDpi, model.screenDpi)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.screenResolution, model.screenResolution)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        String str = brand;
        int result = (str==null ? 0 : str.hashCode()) * 31;
        str = model;
        int i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        str = family;
        i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        str = architecture;
        i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        str = manufacturer;
        i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        str = orientation;
        i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        Long l = memorySize;
        i = l==null ? 0 : l.hashCode();
        result = (i + result) * 31;
        l = freeMemory;
        i = l==null ? 0 : l.hashCode();
        result = (i + result) * 31;
        Boolean b = lowMemory;
        i = b==null ? 0 : b.hashCode();
        result = (i + result) * 31;
        // Here true hashes to 1 and false to 0. This differs from Boolean.hashCode (1231 or 1237),
        // which the nullable lowMemory uses just above.
        i = this.simulator ? 1 : 0;
        result = (i + result) * 31;
        Integer integer = screenDensity;
        i = integer==null ? 0 : integer.hashCode();
        result = (i + result) * 31;
        str = screenDpi;
        i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        str = screenResolution;
        return result + (str==null ? 0 : str.hashCode());
      }

      @Override
      public final String toString() {
        return "DeviceModel(brand=" + brand + ", model=" + model + ", family=" + family + ", architecture=" + architecture + ", manufacturer=" + manufacturer + ", orientation=" + orientation + ", memorySize=" + memorySize + ", freeMemory=" + freeMemory + ", lowMemory=" + lowMemory + ", simulator=" + simulator + ", screenDensity=" + screenDensity + ", screenDpi=" + screenDpi + ", screenResolution=" + screenResolution + ')';
      }
    }

    /**
     * versionCode is a primitive int, so it is compared with != and is never null. rooted is a
     * nullable Boolean, and equals keeps null distinct from false.
     */
    @JsonClass(
        generateAdapter = true
    )
    public static final class OsModel {
      public final String name;
      public final String version;
      public final int versionCode;
      public final Boolean rooted;

      public OsModel(
          String name,
          String version,
          int versionCode,
          Boolean rooted
      ) {
        this.name = name;
        this.version = version;
        this.versionCode = versionCode;
        this.rooted = rooted;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof OsModel)) {
          return false;
        }
        OsModel model = (OsModel) o;
        if (!Intrinsics.areEqual(this.name, model.name)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.version, model.version)) {
          return false;
        }
        if (this.versionCode != model.versionCode) {
          return false;
        }
        if (!Intrinsics.areEqual(this.rooted, model.rooted)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        String str = name;
        int result = (str==null ? 0 : str.hashCode()) * 31;
        str = version;
        int i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        // Unlike the inline add-and-multiply steps, versionCode is folded in by passing it, the
        // running value and 31 to Util.combine.
        i = versionCode;
        result = Util.combine(i, result, 31);
        Boolean b = rooted;
        // A null rooted adds 0, while Boolean.hashCode gives 1231 for true and 1237 for false.
        return result + (b==null ? 0 : b.hashCode());
      }

      @Override
      public final String toString() {
        return "OsModel(name=" + name + ", version=" + version + ", versionCode=" + versionCode + ", rooted=" + rooted + ')';
      }
    }
  }

  /**
   * Wraps the required list of exception entries. Equality and hash come from the list itself, and
   * List.equals is order-sensitive, so the same entries in another order compare unequal.
   */
  @JsonClass(
      generateAdapter = true
  )
  public static final class ExceptionModel {
    /**
     * Raw List; the element type is not declared here.
     */
    public final List values;

    public ExceptionModel(List values) {
      values.getClass();
      this.values = values;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ExceptionModel)) {
        return false;
      }
      ExceptionModel model = (ExceptionModel) o;
      if (!Intrinsics.areEqual(this.values, model.values)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // SentryEventModel.hashCode relies on this returning exactly values.hashCode().
      return values.hashCode();
    }

    @Override
    public final String toString() {
      return "ExceptionModel(values=" + values + ')';
    }

    /**
     * One exception entry. type, value and module may be null, while stacktrace is required and
     * checked in the constructor.
     */
    @JsonClass(
        generateAdapter = true
    )
    public static final class Item {
      public final String type;
      public final String value;
      public final String module;
      public final StackTraceModel stacktrace;

      public Item(
          String type,
          String value,
          String module,
          StackTraceModel stacktrace
      ) {
        stacktrace.getClass();
        this.type = type;
        this.value = value;
        this.module = module;
        this.stacktrace = stacktrace;
      }

      /**
       * type, value and module are compared null-safely. The stack traces are compared through
       * StackTraceModel.equals, and so through their frame lists.
       */
      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Item)) {
          return false;
        }
        Item item = (Item) o;
        if (!Intrinsics.areEqual(this.type, item.type)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.value, item.value)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.module, item.module)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.stacktrace, item.stacktrace)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        String str = type;
        int result = (str==null ? 0 : str.hashCode()) * 31;
        str = value;
        int i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        str = module;
        i = str==null ? 0 : str.hashCode();
        result = (i + result) * 31;
        // stacktrace.frames.hashCode() equals StackTraceModel.hashCode, so using it directly gives
        // the same result. It is added last, with no trailing multiply.
        return stacktrace.frames.hashCode() + result;
      }

      @Override
      public final String toString() {
        return "Item(type=" + type + ", value=" + value + ", module=" + module + ", stacktrace=" + stacktrace + ')';
      }

      /**
       * Holds the required list of frames. equals and hashCode delegate to the list, so frame
       * order affects both.
       */
      @JsonClass(
          generateAdapter = true
      )
      public static final class StackTraceModel {
        public final List frames;

        public StackTraceModel(List frames) {
          frames.getClass();
          this.frames = frames;
        }

        @Override
        public final boolean equals(Object o) {
          if (this == o) {
            return true;
          }
          if (!(o instanceof StackTraceModel)) {
            return false;
          }
          StackTraceModel model = (StackTraceModel) o;
          if (!Intrinsics.areEqual(this.frames, model.frames)) {
            return false;
          }
          return true;
        }

        @Override
        public final int hashCode() {
          return frames.hashCode();
        }

        @Override
        public final String toString() {
          return "StackTraceModel(frames=" + frames + ')';
        }

        /**
         * Declares none of equals, hashCode or toString. Two FrameModel instances are therefore
         * equal only when they are the same object, and they print in Object's default form.
         */
        @JsonClass(
            generateAdapter = true
        )
        public static final class FrameModel {
          public final String filename;
          public final String function;
          public final boolean inApp;
          public final String module;
          public final int lineno;

          /**
           * in_app and lineno are primitives and cannot be null. function and module are
           * null-checked below, and filename is left nullable. The lineno annotation repeats the
           * Java name, so that key is unchanged.
           */
          public FrameModel(
              String filename,
              String function,
              @Json(
                  name = "in_app"
              ) boolean inApp,
              String module,
              @Json(
                  name = "lineno"
              ) int lineno
          ) {
            function.getClass();
            module.getClass();
            this.filename = filename;
            this.function = function;
            this.inApp = inApp;
            this.module = module;
            this.lineno = lineno;
          }
        }
      }
    }
  }

  @JsonClass(
      generateAdapter = true
  )
  public static final class ModulesModel {
    public final String tapsellVersion;

    public ModulesModel(
        @Json(
            name = "Tapsell"
        ) String tapsellVersion
    ) {
      tapsellVersion.getClass();
      this.tapsellVersion = tapsellVersion;
    }

    /**
     * Checks for null before the constructor repeats the check, so a null argument throws from
     * copy itself.
     */
    public final ModulesModel copy(
        @Json(
            name = "Tapsell"
        ) String tapsellVersion
    ) {
      tapsellVersion.getClass();
      return new ModulesModel(tapsellVersion);
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ModulesModel)) {
        return false;
      }
      ModulesModel model = (ModulesModel) o;
      if (!Intrinsics.areEqual(this.tapsellVersion, model.tapsellVersion)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Non-null by construction, so no guard is needed. SentryEventModel.hashCode depends on this
      // method returning exactly tapsellVersion.hashCode().
      return tapsellVersion.hashCode();
    }

    @Override
    public final String toString() {
      return "ModulesModel(tapsellVersion=" + tapsellVersion + ')';
    }
  }

  /**
   * Tags sent with the event. packageName, engine and level are required, while brand, the two SDK
   * levels and os may be null. packageName is keyed as app in JSON.
   */
  @JsonClass(
      generateAdapter = true
  )
  public static final class TagsModel {
    public final String brand;
    public final String packageName;
    public final String engine;
    public final Integer targetSdkVersion;
    public final Integer minSdkVersion;
    /**
     * Independent of SentryEventModel.level. Nothing here keeps the two values equal, so callers
     * must set both.
     */
    public final String level;
    public final String os;

    public TagsModel(
        String brand,
        @Json(
            name = "app"
        ) String packageName,
        String engine,
        Integer targetSdkVersion,
        Integer minSdkVersion,
        String level,
        String os
    ) {
      packageName.getClass();
      engine.getClass();
      level.getClass();
      this.brand = brand;
      this.packageName = packageName;
      this.engine = engine;
      this.targetSdkVersion = targetSdkVersion;
      this.minSdkVersion = minSdkVersion;
      this.level = level;
      this.os = os;
    }

    /**
     * Runs the same three null checks as the constructor, so each check happens twice per copy.
     */
    public final TagsModel copy(
        String brand,
        @Json(
            name = "app"
        ) String packageName,
        String engine,
        Integer targetSdkVersion,
        Integer minSdkVersion,
        String level,
        String os
    ) {
      packageName.getClass();
      engine.getClass();
      level.getClass();
      return new TagsModel(
          brand,
          packageName,
          engine,
          targetSdkVersion,
          minSdkVersion,
          level,
          os
      );
    }

    /**
     * Compares the seven fields in declaration order, null-safely, and returns at the first
     * difference.
     */
    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof TagsModel)) {
        return false;
      }
      TagsModel model = (TagsModel) o;
      if (!Intrinsics.areEqual(this.brand, model.brand)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.packageName, model.packageName)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.engine, model.engine)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.targetSdkVersion, model.targetSdkVersion)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.minSdkVersion, model.minSdkVersion)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.level, model.level)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.os, model.os)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      String str = brand;
      int result = (str==null ? 0 : str.hashCode()) * 31;
      // packageName and engine are non-null by construction, so they are passed to Hashing.combine
      // without the inline null-to-0 guards that brand and the SDK levels need.
      result = Hashing.combine(Hashing.combine(result, 31, packageName), 31, engine);
      Integer integer = targetSdkVersion;
      int i = integer==null ? 0 : integer.hashCode();
      result = (i + result) * 31;
      integer = minSdkVersion;
      i = integer==null ? 0 : integer.hashCode();
      result = (i + result) * 31;
      // level is likewise non-null and goes through Hashing.combine. os, which may be null, is
      // added last with a guard.
      result = Hashing.combine(result, 31, level);
      str = os;
      return result + (str==null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
      return "TagsModel(brand=" + brand + ", packageName=" + packageName + ", engine=" + engine + ", targetSdkVersion=" + targetSdkVersion + ", minSdkVersion=" + minSdkVersion + ", level=" + level + ", os=" + os + ')';
    }
  }

  /**
   * Consent and device identifiers. All three are nullable, and all three JSON keys are
   * snake_case.
   */
  @JsonClass(
      generateAdapter = true
  )
  public static final class UserModel {
    public final String consentStatus;
    public final String advertisingId;
    public final String androidId;

    public UserModel(
        @Json(
            name = "consent_status"
        ) String consentStatus,
        @Json(
            name = "advertising_id"
        ) String advertisingId,
        @Json(
            name = "android_id"
        ) String androidId
    ) {
      this.consentStatus = consentStatus;
      this.advertisingId = advertisingId;
      this.androidId = androidId;
    }

    /**
     * Equivalent to the constructor: every field must be passed, since none is copied from the
     * receiver.
     */
    public final UserModel copy(
        @Json(
            name = "consent_status"
        ) String consentStatus,
        @Json(
            name = "advertising_id"
        ) String advertisingId,
        @Json(
            name = "android_id"
        ) String androidId
    ) {
      return new UserModel(
          consentStatus,
          advertisingId,
          androidId
      );
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UserModel)) {
        return false;
      }
      UserModel model = (UserModel) o;
      if (!Intrinsics.areEqual(this.consentStatus, model.consentStatus)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.advertisingId, model.advertisingId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.androidId, model.androidId)) {
        return false;
      }
      return true;
    }

    /**
     * Worked case: consentStatus = "a" with the others null gives 97·31 = 3007, then 3007·31 =
     * 93217, and adding 0 for androidId leaves 93217.
     */
    @Override
    public final int hashCode() {
      String str = consentStatus;
      int result = (str==null ? 0 : str.hashCode()) * 31;
      str = advertisingId;
      int i = str==null ? 0 : str.hashCode();
      result = (i + result) * 31;
      str = androidId;
      return result + (str==null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
      return "UserModel(consentStatus=" + consentStatus + ", advertisingId=" + advertisingId + ", androidId=" + androidId + ')';
    }
  }
}
