/*
 * An immutable host and port pair that the generated Moshi adapter reads and writes as JSON.
 * Equality and hashing use both fields, and toString renders the pair as host:port.
 */
package ir.tapsell.mediation.proxy;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class ProxyData {
   public final String host;
   public final int port;

   public ProxyData(String host, int port) {
      super();
      this.host = host;
      this.port = port;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(this.host);
      sb.append(':');
      sb.append(this.port);
      return sb.toString();
   }

   @Override
   public final int hashCode() {
      // The hash is the host's hash times 31 plus the port's hash. Integer.hashCode returns the
      // port itself, so "a" with port 80 hashes to "a".hashCode()*31+80.
      return this.host.hashCode() * 31 + Integer.hashCode(this.port);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProxyData) {
            ProxyData data = (ProxyData)other;
            if (Intrinsics.areEqual(this.host, data.host) && this.port == data.port) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
