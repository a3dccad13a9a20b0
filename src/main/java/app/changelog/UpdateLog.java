/*
 * Holds one changelog entry: a version name, a numeric version code and the note text. Equality
 * and hashing use all three fields.
 */
package app.changelog;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLog {
   public String versionName;
   public int versionCode;
   public String logs;

   public final String getVersionName() {
      return this.versionName;
   }

   public final int getVersionCode() {
      return this.versionCode;
   }

   public final String getLogs() {
      return this.logs;
   }

   public UpdateLog(String versionName, int versionCode, String logs) {
      super();
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.logs = logs;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateLog) {
            UpdateLog that = (UpdateLog)other;
            // Intrinsics.areEqual is null-safe, so two entries with null names still count as
            // equal when the other fields match.
            if (Intrinsics.areEqual(this.versionName, that.versionName) && this.versionCode == that.versionCode && Intrinsics.areEqual(this.logs, that.logs)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String field = this.versionName;
      // A null field contributes 0. For example, a null name with code 32 gives 0 * 31 + 32 = 32,
      // and the result is then multiplied by 31 before the hash of logs is added.
      int result = (field != null ? field.hashCode() : 0) * 31 + this.versionCode;
      field = this.logs;
      return result * 31 + (field != null ? field.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "UpdateLogs(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", logs=" + this.logs + ")";
   }
}
