package com.mibelix.change.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list endpoint: its rows and whether another page follows.
 */
public class PageList<T> {

    private List<T> list = new ArrayList<>();
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
