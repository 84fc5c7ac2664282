package unnamed;

/**
 * Marker for the receiver of the cacheable property delegates; it declares nothing.
 */
public interface CacheOwner {
}
