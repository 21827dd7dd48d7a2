/*
 * Builds the app's dependency container by hand. define turns a creating lambda into a Koin
 * BeanDefinition in the root scope, keyed by the class, and indexes it under that type; single and
 * viewModel differ only in the Kind they pass. Each lambda gets the resolving Scope and calls get
 * for every constructor argument. dataModule holds the shared services, and viewModelModule builds
 * its view models from them.
 */
package di

import android.content.Context
import android.net.Uri
import app.capture.CaptureHost
import app.video.CameraViewModel
import review.RecordingReviewViewModel
import java.time.LocalDate
import app.common.FlowWorker
import app.config.PipelineConfig
import app.diary.export.DiaryExportViewModel
import app.duration.DurationSettingsViewModel
import app.export.ui.ExportViewModel
import app.export.video.ExportFiles
import app.export.video.VideoFileStore
import app.export.video.VideoSettingsStore
import app.pipeline.PipelineHolder
import app.pipeline.SourceFilter
import app.session.SessionHost
import config.AppSettings
import exportview.ExportDiaryViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import settings.SettingsViewModel
import share.VideoSharer

/** Gives the instance of [T] its definition makes in [scope]. */
inline fun <reified T : Any> get(scope: Scope): T = scope.get(T::class, null, null) as T

/**
 * Passes no qualifier, so a definition is found by its class alone.
 */
private fun <T : Any> Module.define(type: Class<T>, kind: Kind, create: (Scope, ParametersHolder) -> T) {
    indexPrimaryType(InstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, type.kotlin, null, create, kind)))
}

private fun <T : Any> Module.single(type: Class<T>, create: (Scope, ParametersHolder) -> T) =
    define(type, Kind.Singleton, create)

/** A view model is made anew for each store that asks; the store keeps it. */
private fun <T : Any> Module.viewModel(type: Class<T>, create: (Scope, ParametersHolder) -> T) =
    define(type, Kind.Factory, create)

private val dataModule = Module(false).apply {
    single(AppSettings::class.java) { _, _ -> AppSettings() }
    single(PipelineConfig::class.java) { _, _ -> PipelineConfig() }
    // Each get(s) resolves the type that the constructor parameter declares, inferred at the call
    // site; resolution fails if that type has no definition.
    single(VideoFileStore::class.java) { s, _ -> VideoFileStore(get(s), get(s)) }
    // The IO dispatcher is passed straight in rather than taken from the container.
    single(ExportFiles::class.java) { s, _ -> ExportFiles(get(s), Dispatchers.IO) }
    single(VideoSettingsStore::class.java) { s, _ -> VideoSettingsStore(get(s)) }
    single(PipelineHolder::class.java) { s, _ -> PipelineHolder(get(s), get(s)) }
    single(SourceFilter::class.java) { _, _ -> SourceFilter() }
    // The explicit type argument asks for a Context, so the container must hold one alongside
    // these definitions.
    single(VideoSharer::class.java) { s, _ -> VideoSharer(get<Context>(s)) }
}

private val viewModelModule = Module(false).apply {
    viewModel(ExportViewModel::class.java) { s, _ -> ExportViewModel(get(s), get(s), get(s)) }
    viewModel(DiaryExportViewModel::class.java) { s, _ -> DiaryExportViewModel(get(s), get(s)) }
    viewModel(ExportDiaryViewModel::class.java) { _, _ -> ExportDiaryViewModel() }
    viewModel(SettingsViewModel::class.java) { s, _ -> SettingsViewModel(get(s)) }
    viewModel(DurationSettingsViewModel::class.java) { s, _ -> DurationSettingsViewModel(get(s)) }
    viewModel(SessionHost::class.java) { s, _ -> SessionHost(get(s)) }
    viewModel(CaptureHost::class.java) { s, _ -> CaptureHost(get(s)) }
    viewModel(CameraViewModel::class.java) { s, _ -> CameraViewModel(get(s)) }
    // Takes its date and URI from the call's parameters, at index 0 and 1 in that order; any other
    // order fails the casts with a ClassCastException.
    viewModel(RecordingReviewViewModel::class.java) { s, args ->
        RecordingReviewViewModel(args.get(0) as LocalDate, args.get(1) as Uri, get(s))
    }
}

/** Every definition the app resolves. */
@JvmField
val appModules: List<Module> = listOf(dataModule, viewModelModule)
