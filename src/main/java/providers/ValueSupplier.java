/*
 * Supplies a single value typed as Object.
 */
package providers;

public interface ValueSupplier {
    Object get();
}
