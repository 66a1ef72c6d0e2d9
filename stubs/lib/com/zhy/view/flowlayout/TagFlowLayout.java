// Stand-in for flowlayout's TagFlowLayout: a FlowLayout of the adapter's tags; a click toggles a
// tag's selection (at most maxSelectCount, -1 for no limit; a selected tag is checked and selected).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener { boolean onTagClick(View view, int position, FlowLayout parent); }

    public interface OnSelectListener { void onSelected(Set<Integer> selectPosSet); }

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new TreeSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) { super(context); }

    public TagFlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Returns a sorted, read-only copy of the selected positions, whereas the library hands back a
     * modifiable HashSet copy. Code that adds to or removes from the result throws here but not
     * with the library.
     */
    public Set<Integer> getSelectedList() { return Collections.unmodifiableSet(new TreeSet<>(selected)); }

    public void setMaxSelectCount(int count) { maxSelectCount = count; }

    public void setOnTagClickListener(OnTagClickListener listener) { onTagClickListener = listener; }

    public void setOnSelectListener(OnSelectListener listener) { onSelectListener = listener; }

    public TagAdapter<?> getAdapter() { return adapter; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = ((TagAdapter) adapter).getView(this, i, adapter.getItem(i));
            TagView tag = new TagView(getContext());
            v.setDuplicateParentStateEnabled(true);
            tag.setLayoutParams(v.getLayoutParams() instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) v.getLayoutParams()) : generateDefaultLayoutParams());
            tag.addView(v, new FrameLayout.LayoutParams(-2, -2));
            final int position = i;
            tag.setOnClickListener(x -> click(tag, position));
            addView(tag);
        }
    }

    private void click(TagView tag, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setChecked(false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            ((TagView) getChildAt(selected.iterator().next())).setChecked(false);
            selected.clear();
            selected.add(position);
            tag.setChecked(true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            tag.setChecked(true);
        }
        if (onSelectListener != null) onSelectListener.onSelected(getSelectedList());
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag.getChildAt(0), position, this);
    }

    static class TagView extends FrameLayout implements Checkable {
        private boolean checked;

        TagView(Context context) { super(context); }

        @Override public void setChecked(boolean c) { checked = c; setSelected(c); refreshDrawableState(); }
        @Override public boolean isChecked() { return checked; }
        @Override public void toggle() { setChecked(!checked); }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, new int[]{android.R.attr.state_checked}) : state;
        }
    }
}
