/*
 * A continuation object that holds saved locals, the last result and a label for a suspending
 * call.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
  public SavedLocal savedLocal;
  public SavedOwner savedOwner;
  public Object result;
  public int label;

  public SuspendStateMachine(ContinuationParent continuationParent) {
    super(continuationParent);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // the sign bit marks a resumed call
    this.label |= Integer.MIN_VALUE;
    return CoroutineSuspendHelper.m(null, this);
  }
}
