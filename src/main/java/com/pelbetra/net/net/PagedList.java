/*
 * Wraps one page of results; the constructor stores the given list itself, not a copy.
 */
package com.pelbetra.net.net;

import java.util.List;

public class PagedList<T> {
    private final List<T> content;

    public PagedList(List<T> content) { this.content = content; }

    public List<T> getContent() { return content; }
}
