/*
 * Supplies a constant Boolean true from get and a new empty ConcurrentHashMap on each createMap
 * call, reading none of its fields.
 */
package app.defaults;

import common.MapFactory;
import providers.ValueSupplier;

import java.util.concurrent.ConcurrentHashMap;

public final class DefaultsProvider implements ValueSupplier, MapFactory {

    public static DefaultsProvider instance;
    public static volatile DefaultsProvider cachedInstance;

    @Override
    public Object get() {
        return true;
    }

    @Override
    public Object createMap() {
        return new ConcurrentHashMap();
    }
}
