package io.smooch.core.facade;

class SynchronizedStorage implements Storage {
    private Storage delegate;
    private String suffix;

    SynchronizedStorage(Storage delegate, String suffix) {
        this.delegate = delegate;
        this.suffix = suffix;
    }

    @Override
    public void clear2() {
        // No lock is taken, so a clear can interleave with get and put.
        delegate.clear2();
    }

    // locks on the interned key so that accesses to the same key are serialized
    @Override
    public Object get(String name, Class type) {
        // Interning maps equal keys to one String object, which then serves as the lock. Any other
        // code that synchronizes on the same string contends for that same lock.
        synchronized ((name + suffix).intern()) {
            return delegate.get(name, type);
        }
    }

    @Override
    public void put(String name, Object value) {
        synchronized ((name + suffix).intern()) {
            delegate.put(name, value);
        }
    }
}
