/*
 * Holds one response payload of type T, fixed at construction, possibly null.
 */
package com.pelbetra.net.net;

public class DataResponse<T> {
    private final T data;

    public DataResponse(T data) { this.data = data; }

    public T getData() { return data; }
}
