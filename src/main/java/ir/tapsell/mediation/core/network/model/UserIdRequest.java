/*
 * Request body holding a single non-null DeviceInfoModel, with equality, hashing and the string
 * form all delegated to that model.
 */
package ir.tapsell.mediation.core.network.model;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class UserIdRequest {
   public final DeviceInfoModel deviceInfo;

   public UserIdRequest(@Json(name = "deviceInfo") DeviceInfoModel deviceInfo) {
      // getClass rejects null with a NullPointerException, so deviceInfo is never null and
      // hashCode can call it directly.
      deviceInfo.getClass();
      this.deviceInfo = deviceInfo;
   }

   /**
    * Builds a fresh instance rather than changing this one, and applies the same null rule.
    */
   public final UserIdRequest copy(@Json(name = "deviceInfo") DeviceInfoModel deviceInfoModel) {
      deviceInfoModel.getClass();
      return new UserIdRequest(deviceInfoModel);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UserIdRequest)) {
         return false;
      } else {
         UserIdRequest userIdRequest = (UserIdRequest)o;
         return !Intrinsics.areEqual(this.deviceInfo, userIdRequest.deviceInfo) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.deviceInfo.hashCode();
   }

   @Override
   public final String toString() {
      return "UserIdRequest(deviceInfo=" + this.deviceInfo + ")";
   }
}
