// Stand-in for Fresco 1.0.1's native memory chunk. The library keeps a chunk's bytes in native memory through
// libimagepipeline.so, which the JVM host can't load (every fetched image then stalls unseen); this one keeps them
// in a Java array, with the members the library's pool, buffer and output stream call.
package com.facebook.imagepipeline.memory;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicLong;

public class NativeMemoryChunk implements Closeable {
    private static final AtomicLong ADDRESSES = new AtomicLong(1);

    private final byte[] bytes;
    private final long address;
    private boolean closed;

    public NativeMemoryChunk(int size) {
        if (size <= 0) throw new IllegalArgumentException("size " + size);
        bytes = new byte[size];
        address = ADDRESSES.getAndAdd(size);
    }

    /** An empty chunk, closed from the start. */
    public NativeMemoryChunk() {
        bytes = new byte[0];
        address = 0;
        closed = true;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public int getSize() {
        return bytes.length;
    }

    /** Writes up to count bytes of array from arrayOffset at offset; returns how many fit. */
    public synchronized int write(int offset, byte[] array, int arrayOffset, int count) {
        int n = fitting(offset, count);
        System.arraycopy(array, arrayOffset, bytes, offset, n);
        return n;
    }

    /** Reads up to count bytes from offset into array at arrayOffset; returns how many there were. */
    public synchronized int read(int offset, byte[] array, int arrayOffset, int count) {
        int n = fitting(offset, count);
        System.arraycopy(bytes, offset, array, arrayOffset, n);
        return n;
    }

    public synchronized byte read(int offset) {
        if (fitting(offset, 1) < 1) throw new IllegalArgumentException("offset " + offset);
        return bytes[offset];
    }

    /** Copies count bytes from offset to other at otherOffset, holding both chunks in address order. */
    public void copy(int offset, NativeMemoryChunk other, int otherOffset, int count) {
        if (other.address == address) throw new IllegalArgumentException("copy onto the same chunk");
        NativeMemoryChunk first = address < other.address ? this : other;
        NativeMemoryChunk second = first == this ? other : this;
        synchronized (first) {
            synchronized (second) {
                int n = fitting(offset, count);
                if (other.fitting(otherOffset, n) < n) throw new IllegalArgumentException("no room for " + n + " bytes");
                System.arraycopy(bytes, offset, other.bytes, otherOffset, n);
            }
        }
    }

    public long getNativePtr() {
        return address;
    }

    private int fitting(int offset, int count) {
        if (closed) throw new IllegalStateException("closed");
        if (offset < 0 || offset > bytes.length || count < 0) throw new IllegalArgumentException(offset + "+" + count);
        return Math.min(count, bytes.length - offset);
    }
}
