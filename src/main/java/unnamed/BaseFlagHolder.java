/*
 * Abstract base joining ObservableBase and StateListener, with a constant NONE of zero.
 */
package unnamed;

public abstract class BaseFlagHolder
    extends ObservableBase implements StateListener {
  public static final int NONE = 0;
}
