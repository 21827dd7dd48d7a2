/*
 * A coroutine exception handler that, on API levels 26 and 27 only, looks up Thread's
 * getUncaughtExceptionPreHandler by reflection and passes the exception to the handler that method
 * returns. The lookup runs on the first qualifying call, and its result, a Method or null, is
 * cached in _preHandler. A cached null is never retried.
 */
package app.crash;

import kotlinx.coroutines.CoroutineExceptionHandler;
import V4.z_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerAwareExceptionHandler extends AbstractCoroutineContextElement implements z_2 {
    /**
     * Starts as this, meaning the lookup has not run yet. It then holds the resolved Method, or
     * null when the lookup failed. It is volatile so that a value written by one thread is seen by
     * other threads.
     */
    private volatile Object _preHandler = this;

    public PreHandlerAwareExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void v(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // Forward to the platform pre-handler only on API 26 and 27.
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = this._preHandler;
            Method preHandlerMethod;
            // Comparing against this, rather than against null, keeps a failed lookup (null) apart
            // from one that has never run.
            if (cached != PreHandlerAwareExceptionHandler.this) {
                preHandlerMethod = (Method) cached;
            } else {
                try {
                    preHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    int modifiers = preHandlerMethod.getModifiers();
                    // The method is invoked with a null receiver, so any method that is not both
                    // public and static is treated as absent.
                    if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)) {
                        preHandlerMethod = null;
                    }
                } catch (Throwable ignored) {
                    preHandlerMethod = null;
                }
                _preHandler = preHandlerMethod;
            }
            // IllegalAccessException and InvocationTargetException from invoke are not caught;
            // they propagate out of v as declared.
            Object preHandlerResult = preHandlerMethod != null ? preHandlerMethod.invoke(null, new Object[0]) : null;
            // A null result, or any object that is not an UncaughtExceptionHandler, is ignored,
            // and nothing is forwarded.
            Thread.UncaughtExceptionHandler preHandler = preHandlerResult instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandlerResult : null;
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
