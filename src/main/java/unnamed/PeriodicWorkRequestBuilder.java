/*
 * Builds a periodic work request, or logs an error and returns null when the settings are not
 * allowed.
 */
package unnamed;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilderBase {
  public PeriodicWorkRequestBuilder(Class workerClass) {
    super(workerClass);
  }

  @Override
  public final WorkRequestBase build() {
    // Backoff criteria on a job that requires an idle device is rejected before the expedited
    // check. A builder failing both checks logs only this error.
    if (this.backoffCriteriaSet && this.workSpec.constraints.requiresDeviceIdle) {
      Logger2.error("Cannot set backoff criteria on an idle mode job");
      return null;
    }
    WorkSpec workSpec = this.workSpec;
    if (workSpec.expedited) {
      Logger2.error("PeriodicWorkRequests cannot be expedited");
      return null;
    }
    return new PeriodicWorkRequestImpl(this.id, workSpec, this.tags);
  }
}
