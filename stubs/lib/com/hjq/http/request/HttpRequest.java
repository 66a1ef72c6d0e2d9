// Stand-in for EasyHttp's HttpRequest: builds the request from the api object (host + getApi(), body from its
// fields), enqueues it on OkHttp, retries IOExceptions up to the configured count, parses through the
// IRequestHandler on the worker thread and delivers onStart/onSucceed/onFail/onEnd on the main thread, unless the
// request was cancelled or its LifecycleOwner is destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.body.JsonBody;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    private static final Set<HttpRequest<?>> RUNNING = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;
    private Object mTag;
    private RequestBody mBody;
    private volatile Call mCall;
    private volatile boolean mCanceled;

    protected HttpRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    protected abstract String getRequestMethod();

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) { mApi = api; return (T) this; }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) { mTag = tag; return (T) this; }

    /** Replaces the body built from the api object's fields. */
    @SuppressWarnings("unchecked")
    public T body(RequestBody body) { mBody = body; return (T) this; }

    public IRequestApi getRequestApi() { return mApi; }

    public LifecycleOwner getLifecycleOwner() { return mOwner; }

    public static void cancel(Object tag) {
        for (HttpRequest<?> r : RUNNING) {
            if (tag != null && (tag.equals(r.mTag) || (r.mTag == null && tag == r.mOwner))) {
                r.mCanceled = true;
                RUNNING.remove(r);
                Call call = r.mCall;
                if (call != null) call.cancel();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> httpListener) {
        OnHttpListener<Object> listener = (OnHttpListener<Object>) httpListener;
        if (!isAlive()) return;
        EasyConfig config = EasyConfig.getInstance();
        Type parsed = resultType(listener.getClass(), Collections.emptyMap());
        Type type = parsed == null ? Object.class : parsed;
        Call call;
        try {
            call = config.getClient().newCall(buildRequest(config));
        } catch (Exception e) {
            fail(config.getHandler(), listener, null, e);
            return;
        }
        mCall = call;
        RUNNING.add(this);
        if (Looper.myLooper() == Looper.getMainLooper()) listener.onStart(call);
        else MAIN.post(() -> { if (isAlive()) listener.onStart(call); });
        call.enqueue(new Callback() {
            private int mRetried;

            @Override
            public void onFailure(Call c, IOException e) {
                if (mCanceled || c.isCanceled()) { RUNNING.remove(HttpRequest.this); return; }
                // A failed attempt is cloned and enqueued again at once in this stub, while
                // EasyHttp waits its configured retry time between attempts.
                if (mRetried++ < config.getRetryCount()) {
                    mCall = c.clone();
                    mCall.enqueue(this);
                    return;
                }
                fail(config.getHandler(), listener, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try (Response r = response) {
                    IRequestHandler handler = config.getHandler();
                    result = handler != null ? handler.requestSuccess(HttpRequest.this, r, type)
                            : GSON.fromJson(r.body().string(), type);
                } catch (Exception e) {
                    fail(config.getHandler(), listener, c, e);
                    return;
                }
                MAIN.post(() -> {
                    RUNNING.remove(HttpRequest.this);
                    if (!isAlive()) return;
                    listener.onSucceed(result);
                    listener.onEnd(c);
                });
            }
        });
    }

    private void fail(IRequestHandler handler, OnHttpListener<Object> listener, Call c, Exception e) {
        Exception error = e;
        if (handler != null) {
            try {
                Exception mapped = handler.requestFail(this, e);
                if (mapped != null) error = mapped;
            } catch (RuntimeException ignored) {
            }
        }
        Exception result = error;
        MAIN.post(() -> {
            RUNNING.remove(HttpRequest.this);
            if (!isAlive()) return;
            listener.onFail(result);
            if (c != null) listener.onEnd(c);
        });
    }

    private boolean isAlive() {
        return !mCanceled && (mOwner == null || mOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED);
    }

    private Request buildRequest(EasyConfig config) throws IllegalAccessException {
        if (mApi == null) throw new IllegalArgumentException("api() was not set");
        String url = config.getServer().getHost() + mApi.getApi();
        HttpParams params = new HttpParams();
        // Every eligible field goes into the body under its own name; EasyHttp's @HttpRename and
        // @HttpHeader annotations, which rename a key or send a field as a header, have no effect
        // in this stub.
        for (Class<?> c = mApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || f.isAnnotationPresent(HttpIgnore.class)
                        || (t.isInterface() && !Collection.class.isAssignableFrom(t) && !Map.class.isAssignableFrom(t))
                        || params.getParams().containsKey(f.getName())) continue;
                f.setAccessible(true);
                params.put(f.getName(), f.get(mApi));
            }
        }
        for (Map.Entry<String, Object> e : config.getParams().entrySet()) {
            if (!params.getParams().containsKey(e.getKey())) params.put(e.getKey(), e.getValue());
        }
        HttpHeaders headers = new HttpHeaders();
        if (config.getInterceptor() != null) config.getInterceptor().interceptArguments(this, params, headers);
        RequestBody body = mBody;
        String log = "(custom body)";
        if (body == null) {
            BodyType bodyType = (mApi instanceof IRequestType ? (IRequestType) mApi : config.getServer()).getBodyType();
            if (bodyType == BodyType.FORM) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> e : params.getParams().entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
                body = form.build();
                log = params.getParams().toString();
            } else {
                log = GSON.toJson(params.getParams());
                body = new JsonBody(log);
            }
        }
        Request.Builder builder = new Request.Builder().url(url).method(getRequestMethod(), body);
        for (Map.Entry<String, String> e : headers.getHeaders().entrySet()) builder.addHeader(e.getKey(), e.getValue());
        if (config.isLogEnabled()) Log.d("EasyHttp", getRequestMethod() + " " + url + " " + log);
        return builder.build();
    }

    /** The type argument of the OnHttpListener that the listener's class implements, resolving type variables. */
    private static Type resultType(Type t, Map<TypeVariable<?>, Type> vars) {
        Class<?> raw;
        if (t instanceof ParameterizedType) {
            raw = (Class<?>) ((ParameterizedType) t).getRawType();
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            for (int i = 0; i < args.length; i++) args[i] = resolve(args[i], vars);
            if (raw == OnHttpListener.class) return args[0] instanceof TypeVariable ? Object.class : args[0];
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            TypeVariable<?>[] params = raw.getTypeParameters();
            for (int i = 0; i < params.length; i++) next.put(params[i], args[i]);
            vars = next;
        } else if (t instanceof Class) {
            raw = (Class<?>) t;
            if (raw == OnHttpListener.class) return Object.class;
        } else {
            return null;
        }
        for (Type i : raw.getGenericInterfaces()) {
            Type r = resultType(i, vars);
            if (r != null) return r;
        }
        Type s = raw.getGenericSuperclass();
        return s == null ? null : resultType(s, vars);
    }

    private static Type resolve(Type t, Map<TypeVariable<?>, Type> vars) {
        if (t instanceof TypeVariable) return vars.containsKey(t) ? vars.get(t) : t;
        if (!(t instanceof ParameterizedType) || vars.isEmpty()) return t;
        Type[] args = ((ParameterizedType) t).getActualTypeArguments();
        for (int i = 0; i < args.length; i++) args[i] = resolve(args[i], vars);
        return TypeToken.getParameterized(((ParameterizedType) t).getRawType(), args).getType();
    }
}
