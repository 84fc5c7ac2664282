/*
 * Plain mutable holder of two int indexes and two boolean flags.
 */
package unnamed;

public final class StatusHolder {
    public int primaryIndex;
    public int secondaryIndex;
    public boolean active;
    public boolean pending;
}
