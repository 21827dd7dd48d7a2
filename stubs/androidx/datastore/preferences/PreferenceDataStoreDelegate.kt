// Stand-in for datastore's Android property delegate: one file-backed preferences DataStore, made on first use by the
// served core's factory in the application's files dir (datastore/<name>.preferences_pb).
@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    PreferenceDataStoreSingletonDelegate(name)

private class PreferenceDataStoreSingletonDelegate(private val name: String) :
    ReadOnlyProperty<Context, DataStore<Preferences>> {
    private var instance: DataStore<Preferences>? = null

    @Synchronized
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        instance ?: thisRef.applicationContext.let { app ->
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                File(app.filesDir, "datastore/$name.preferences_pb")
            }
        }.also { instance = it }
}
