// Stand-in for RongCloud IMKit's BaseDataProcessor: filters the conversation list before it is shown.
package io.rong.imkit.config;

import java.util.List;

public class BaseDataProcessor<T> {
    public List<T> filtered(List<T> data) {
        return data;
    }
}
