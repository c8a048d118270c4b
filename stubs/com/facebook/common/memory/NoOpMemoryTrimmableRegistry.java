// Stand-in for Fresco's NoOpMemoryTrimmableRegistry.
package com.facebook.common.memory;

/**
 * Lacks Fresco's MemoryTrimmableRegistry interface and its methods.
 */
public final class NoOpMemoryTrimmableRegistry {

    private static final NoOpMemoryTrimmableRegistry INSTANCE = new NoOpMemoryTrimmableRegistry();

    public static NoOpMemoryTrimmableRegistry getInstance() {
        return INSTANCE;
    }
}
