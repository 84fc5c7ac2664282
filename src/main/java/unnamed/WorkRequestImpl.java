/*
 * A concrete work request that only forwards its id, spec and tags to its base.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class WorkRequestImpl extends WorkRequestBase {
  public WorkRequestImpl(UUID id, WorkSpec workSpec, Set tags) {
    super(id, workSpec, tags);
  }
}
