/*
 * Response carrying the user id string. The constructor and copy refuse null, and equality,
 * hashing and the string form all rest on that id alone.
 */
package ir.tapsell.mediation.core.network.model;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.StringBuilders;

@JsonClass(
   generateAdapter = true
)
public final class UserIdResponse {
   public final String userId;

   public UserIdResponse(@Json(name = "userId") String userId) {
      // getClass throws NullPointerException on null, which lets hashCode call userId.hashCode
      // without a check.
      userId.getClass();
      this.userId = userId;
   }

   public final UserIdResponse copy(@Json(name = "userId") String userId) {
      userId.getClass();
      return new UserIdResponse(userId);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // Any object that is not a UserIdResponse, null included, is unequal; otherwise the two
         // ids are compared with equals.
         return !(o instanceof UserIdResponse) ? false : !Intrinsics.areEqual(this.userId, ((UserIdResponse)o).userId) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.userId.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("UserIdResponse(userId="), this.userId, ')');
   }
}
