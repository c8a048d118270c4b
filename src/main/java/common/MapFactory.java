/*
 * Supplies a map typed as Object, which callers must cast.
 */
package common;

public interface MapFactory {
    Object createMap();
}
