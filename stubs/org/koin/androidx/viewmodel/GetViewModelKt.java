// Stand-in for Koin's view model resolution: resolveViewModel(class, store, extras, scope, parameters) is the store's
// view model of that class, made from the scope's definition when the store has none.
package org.koin.androidx.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

public final class GetViewModelKt {
    private GetViewModelKt() {
    }

    public static ViewModel resolveViewModel(KClass vmClass, ViewModelStore store, CreationExtras extras, Scope scope, Function0 parameters) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras creationExtras) {
                // creationExtras goes unused, whereas Koin's factory passes the extras with the
                // parameters so a definition can get a SavedStateHandle.
                return (T) scope.get(modelClass, null, parameters);
            }
        };
        return ViewModelProvider.Companion.create(store, factory, extras).get(vmClass);
    }
}
