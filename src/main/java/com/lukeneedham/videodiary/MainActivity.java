/*
 * Hosts the Compose content and passes on permission results. onRequestPermissionsResult calls
 * whatever listener a permission screen left in rootState, with no arguments and for any request
 * code, so that screen can check again what is granted.
 */
package com.lukeneedham.videodiary;

import adapters.ContentAdapter;
import adapters.KoinLocator;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import o0.PermissionListenerHolder;

/**
 * The one activity: shows Root, with share, setOrientation and requestPermission as its actions.
 * Permission results reach the screens through rootState.
 */
public final class MainActivity extends ComponentActivity {
    public static final int $stable = 8;

    /**
     * Resolved on first read rather than at construction, so the container only has to hold the
     * sharer once something uses it.
     */
    public final Lazy sharer = LazyKt.lazy(new KoinLocator());
    public final PermissionListenerHolder rootState = new PermissionListenerHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, new ContentAdapter(0, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (rootState.listener != null) {
            rootState.listener.invoke();
        }
    }
}
