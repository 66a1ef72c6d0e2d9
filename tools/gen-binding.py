#!/usr/bin/env python3
"""Writes XxxBinding.java and XxxBindingImpl.java for data-binding layouts, in the shape of the
checked-in ones (no binding compiler runs in this build).

Usage: tools/gen-binding.py src/main/res/layout/NAME.xml [...]
Every view with android:id="@+id/..." becomes a field (tv_title -> tvTitle) typed by its tag.
The root must carry android:tag="layout/NAME_0". An existing XxxBinding.java is kept: the Impl then
follows its constructor's parameter order.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'java', 'com', 'mk', 'lang', 'databinding')
PLAIN = {'View', 'ViewStub', 'SurfaceView', 'TextureView'}


def java_type(tag):
    if '.' in tag:
        return tag
    if tag == 'WebView':
        return 'android.webkit.WebView'
    return ('android.view.' if tag in PLAIN else 'android.widget.') + tag


def field_name(view_id):
    parts = view_id.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


def class_name(layout):
    return ''.join(p[:1].upper() + p[1:] for p in layout.split('_')) + 'Binding'


def views(root):
    out = []

    def walk(el, is_root):
        vid = el.get(ANDROID + 'id')
        if vid and not is_root:
            out.append((vid.split('/')[-1], java_type(el.tag)))
        for child in el:
            walk(child, False)
    walk(root, True)
    return out


def existing_params(path):
    src = open(path).read()
    m = re.search(r'protected \w+\(Object _bindingComponent,\s*View _root,\s*int _localFieldCount,(.*?)\)\s*\{', src, re.S)
    if not m:
        return None
    return [tuple(p.split()) for p in ' '.join(m.group(1).split()).split(', ') if p.strip()]


def gen(path):
    layout = os.path.splitext(os.path.basename(path))[0]
    root = ET.parse(path).getroot()
    if root.get(ANDROID + 'tag') != 'layout/%s_0' % layout:
        sys.exit('%s: root needs android:tag="layout/%s_0"' % (path, layout))
    cls = class_name(layout)
    vs = views(root)
    slots = {vid: i + 1 for i, (vid, _) in enumerate(vs)}
    by_field = {field_name(vid): (vid, t) for vid, t in vs}
    root_id = (root.get(ANDROID + 'id') or '').split('/')[-1]
    root_type = java_type(root.tag)
    if root_id:
        by_field[field_name(root_id)] = (root_id, root_type)
    base = os.path.join(OUT, cls + '.java')
    params = existing_params(base) if os.path.exists(base) else None
    if params is None:
        params = [(t, f) for f, (vid, t) in sorted(by_field.items())]
        fields = ''.join('  @NonNull\n  public final %s %s;\n\n' % (t, f) for t, f in params)
        args = ''.join(',\n      %s %s' % (t, f) for t, f in params)
        sets = ''.join('    this.%s = %s;\n' % (f, f) for t, f in params)
        open(base, 'w').write('''package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

/**
 * Typed view references for %(layout)s.
 */
public abstract class %(cls)s extends ViewDataBinding {
%(fields)s  protected %(cls)s(Object _bindingComponent, View _root, int _localFieldCount%(args)s) {
    super(_bindingComponent, _root, _localFieldCount);
%(sets)s  }

  @NonNull
  public static %(cls)s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<%(cls)s>inflateInternal(inflater, R.layout.%(layout)s, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static %(cls)s inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static %(cls)s bind(@NonNull View view) {
    return (%(cls)s) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.%(layout)s);
  }
}
''' % dict(layout=layout, cls=cls, fields=fields, args=args, sets=sets))
    puts = ''.join('        sViewsWithIds.put(R.id.%s, %d);\n' % (vid, slots[vid]) for vid, _ in vs)
    casts = []
    for t, f in params:
        if f not in by_field:
            sys.exit('%s: %s.%s has no view with that id in the layout' % (path, cls, f))
        vid, vt = by_field[f]
        casts.append('\n            , (%s) bindings[%d]' % (vt, 0 if vid == root_id else slots[vid]))
    impl = os.path.join(OUT, cls + 'Impl.java')
    if os.path.exists(impl):
        return
    open(impl, 'w').write('''package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class %(cls)sImpl extends %(cls)s {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
%(puts)s    }
    @NonNull
    private final %(root)s mboundView0;

    public %(cls)sImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, %(n)d, sIncludes, sViewsWithIds));
    }
    private %(cls)sImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0%(casts)s
            );
        this.mboundView0 = (%(root)s) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
''' % dict(cls=cls, puts=puts, root=root_type, n=len(vs) + 1, casts=''.join(casts)))


if __name__ == '__main__':
    for p in sys.argv[1:]:
        gen(p)
