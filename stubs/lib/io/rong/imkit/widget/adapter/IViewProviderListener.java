// Stand-in for RongCloud IMKit's IViewProviderListener: lets an item view report a click to its list.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
