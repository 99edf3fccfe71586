/*
 * One Function2 class that, depending on the integer given at construction, either builds a Koin
 * view model or serves as a two-argument callback. Indices 0 to 12 are the view model factories
 * registered in FeatureModule: invoke's default branch casts the arguments to Scope and
 * ParametersHolder and calls createViewModel. Indices 13 to 22 sit in the static fields and serve
 * as a point filter, fold steps over coroutine context elements, and serializer lookups.
 * foldContext and resolveType are helpers for invoke that switch on the same index again.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.achievement.AchievementViewModel;
import app.achievements2.AchievementDetailArguments;
import app.achievements2.AchievementDetailViewModel;
import app.ads.AdManager;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.StatsDaoHolder;
import app.obvivia.ObviViaDetailArguments;
import app.obvivia.ObviViaDetailViewModel;
import app.valvotro.ObviViaArguments;
import app.valvotro.ObviViaViewModel;
import app.achievements.AchievementRepository;
import app.achievements.AnalyticsTracker;
import app.achievements.VelnoVikRepository;
import app.achievements.GameHistoryRepository;
import app.achievements.GameQueryDao;
import app.achievements.FileStorage;
import app.achievements.SongGenerator;
import app.auth.DataExportViewModel;
import app.dataimport.DataImportViewModel;
import app.device.DeviceEnvironment;
import app.gamedetail.viewmodel.GameDetailArguments;
import app.gamedetail.viewmodel.GameDetailViewModel;
import app.gamelist.GameListViewModel;
import app.geometry.MatrixPoint;
import app.prefs.ObviViaPrefs;
import app.prefs.SettingsPrefs;
import app.prefs.SystemPrefs;
import app.report.ReportArguments;
import app.report.ItemViewModel;
import app.report3.CalendarViewModel;
import app.route.viewmodel.RouteViewModel;
import app.settings.SettingViewModel;
import app.velnovik.dao.PianoMusicDao;
import license.LicenseViewModel;
import notifications.LocalNotificationScheduler;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.tracking.EventTracker;

/**
 * Koin view model definitions together with several coroutine-context and serializer
 * lambdas; {@link #definitionIndex} selects which one runs.
 */
public final class ViewModelDefinitions extends Lambda implements Function2 {

    /**
     * Selects the branch in invoke, createViewModel, foldContext and resolveType. The static
     * fields use 13 to 22 and FeatureModule uses 0 to 12.
     */
    public final int definitionIndex;

    /**
     * Stateless shared instances for the callback indices; definitionIndex is the only field, so
     * one object per index can serve every caller.
     */
    public static final ViewModelDefinitions typeResolver = new ViewModelDefinitions(21);
    public static final ViewModelDefinitions nullableTypeResolver = new ViewModelDefinitions(22);
    public static final ViewModelDefinitions pointFilter = new ViewModelDefinitions(13);
    public static final ViewModelDefinitions contextJoiner = new ViewModelDefinitions(14);
    public static final ViewModelDefinitions contextCombiner = new ViewModelDefinitions(15);
    public static final ViewModelDefinitions contextMerger = new ViewModelDefinitions(16);
    public static final ViewModelDefinitions elementKeeper = new ViewModelDefinitions(17);
    public static final ViewModelDefinitions elementCounter = new ViewModelDefinitions(18);
    public static final ViewModelDefinitions elementFinder = new ViewModelDefinitions(19);
    public static final ViewModelDefinitions traceAccumulator = new ViewModelDefinitions(20);

    /**
     * super(2) gives Kotlin's Lambda an arity of two, matching Function2.invoke.
     */
    public ViewModelDefinitions(int definitionIndex) {
        super(2);
        this.definitionIndex = definitionIndex;
    }

    /**
     * Each case gets its first constructor argument from EventTracker.resolveParameter with the
     * "$this$viewModel" label and fetches the rest by class with Scope.get, in constructor order.
     * Indices without a case, 12 included, build GameDetailViewModel; the callback indices never
     * arrive here because invoke handles them first.
     */
    public final ViewModel createViewModel(Scope scope, ParametersHolder params) {
        switch (this.definitionIndex) {
            // ObviViaDetailViewModel from its arguments object and VelnoVikRepository.
            case 0: {
                Object arguments = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", ObviViaDetailArguments.class, null, null);
                return new ObviViaDetailViewModel((ObviViaDetailArguments) arguments, (VelnoVikRepository) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null));
            }
            case 1: {
                Object tracker = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AnalyticsTracker.class, null, null);
                // LocalNotificationScheduler is the FeatureModule singleton from CoreDefinitions
                // index 23; the other lookups in this case are CoreModule singletons.
                Object notificationScheduler = scope.get(Reflection.getOrCreateKotlinClass(LocalNotificationScheduler.class), null, null);
                Object settingsPrefs = scope.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null);
                Object statsDaoHolder = scope.get(Reflection.getOrCreateKotlinClass(StatsDaoHolder.class), null, null);
                Object pianoMusicDao = scope.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null);
                Object gameHistoryRepository = scope.get(Reflection.getOrCreateKotlinClass(GameHistoryRepository.class), null, null);
                Object velnoVikRepository = scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                // Eight arguments that must keep SettingViewModel's constructor order. Only the tracker
                // comes from the first call.
                return new SettingViewModel((AnalyticsTracker) tracker, (LocalNotificationScheduler) notificationScheduler, (SettingsPrefs) settingsPrefs, (StatsDaoHolder) statsDaoHolder, (PianoMusicDao) pianoMusicDao, (GameHistoryRepository) gameHistoryRepository, (VelnoVikRepository) velnoVikRepository, (SongGenerator) scope.get(Reflection.getOrCreateKotlinClass(SongGenerator.class), null, null));
            }
            // RouteViewModel: tracker first, then VelnoVikRepository and GameQueryDao by class.
            case 2: {
                Object tracker = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AnalyticsTracker.class, null, null);
                return new RouteViewModel((AnalyticsTracker) tracker, (VelnoVikRepository) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null), (GameQueryDao) scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null));
            }
            // Here the arguments object comes first and AnalyticsTracker is fetched with
            // Scope.get, unlike cases 1, 2, 4, 6 and 7, which take the tracker as their first
            // argument.
            case 3: {
                Object arguments = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", ObviViaArguments.class, null, null);
                Object tracker = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                Object velnoVikRepository = scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                return new ObviViaViewModel((ObviViaArguments) arguments, (AnalyticsTracker) tracker, (VelnoVikRepository) velnoVikRepository, (ObviViaPrefs) scope.get(Reflection.getOrCreateKotlinClass(ObviViaPrefs.class), null, null));
            }
            // DataExportViewModel and, in case 5, DataImportViewModel both work with FileStorage;
            // import takes it as its only argument.
            case 4: {
                Object tracker = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AnalyticsTracker.class, null, null);
                return new DataExportViewModel((AnalyticsTracker) tracker, (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), null, null));
            }
            case 5: {
                Object fileStorage = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", FileStorage.class, null, null);
                return new DataImportViewModel((FileStorage) fileStorage);
            }
            // LicenseViewModel needs only the tracker.
            case 6: {
                Object tracker = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AnalyticsTracker.class, null, null);
                return new LicenseViewModel((AnalyticsTracker) tracker);
            }
            // GameListViewModel: AdManager comes from FeatureModule, while GameQueryDao,
            // GameHistoryDao2 and DeviceEnvironment come from CoreModule.
            case 7: {
                Object tracker = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AnalyticsTracker.class, null, null);
                Object gameQueryDao = scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null);
                Object gameHistoryDao = scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                Object adManager = scope.get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
                return new GameListViewModel((AnalyticsTracker) tracker, (GameQueryDao) gameQueryDao, (GameHistoryDao2) gameHistoryDao, (AdManager) adManager, (DeviceEnvironment) scope.get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null));
            }
            // AchievementViewModel takes the AchievementRepository first, then the tracker,
            // VelnoVikRepository and GameQueryDao.
            case 8: {
                Object achievementRepository = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AchievementRepository.class, null, null);
                Object tracker = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                Object velnoVikRepository = scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                return new AchievementViewModel((AchievementRepository) achievementRepository, (AnalyticsTracker) tracker, (VelnoVikRepository) velnoVikRepository, (GameQueryDao) scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null));
            }
            // AchievementDetailViewModel from its arguments object and AchievementRepository.
            case 9: {
                Object arguments = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AchievementDetailArguments.class, null, null);
                return new AchievementDetailViewModel((AchievementDetailArguments) arguments, (AchievementRepository) scope.get(Reflection.getOrCreateKotlinClass(AchievementRepository.class), null, null));
            }
            // CalendarViewModel has a single argument, the GameHistoryRepository.
            case 10: {
                Object gameHistoryRepository = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameHistoryRepository.class, null, null);
                return new CalendarViewModel((GameHistoryRepository) gameHistoryRepository);
            }
            // ItemViewModel from ReportArguments and three repositories, in constructor order.
            case 11: {
                Object arguments = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", ReportArguments.class, null, null);
                Object achievementRepository = scope.get(Reflection.getOrCreateKotlinClass(AchievementRepository.class), null, null);
                Object velnoVikRepository = scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                Object gameHistoryRepository = scope.get(Reflection.getOrCreateKotlinClass(GameHistoryRepository.class), null, null);
                return new ItemViewModel((ReportArguments) arguments, (AchievementRepository) achievementRepository, (VelnoVikRepository) velnoVikRepository, (GameHistoryRepository) gameHistoryRepository);
            }
            default: {
                // Case 12
                Object arguments = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameDetailArguments.class, null, null);
                // SystemPrefs, fetched inline as the last argument, makes this the only view model
                // here that depends on CoreDefinitions index 1.
                Object achievementRepository = scope.get(Reflection.getOrCreateKotlinClass(AchievementRepository.class), null, null);
                Object tracker = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                Object gameQueryDao = scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null);
                Object velnoVikRepository = scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                Object gameHistoryDao = scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                Object deviceEnvironment = scope.get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
                return new GameDetailViewModel(
                        (GameDetailArguments) arguments,
                        (AchievementRepository) achievementRepository,
                        (AnalyticsTracker) tracker,
                        (GameQueryDao) gameQueryDao,
                        (VelnoVikRepository) velnoVikRepository,
                        (GameHistoryDao2) gameHistoryDao,
                        (DeviceEnvironment) deviceEnvironment,
                        (SystemPrefs) scope.get(Reflection.getOrCreateKotlinClass(SystemPrefs.class), null, null));
            }
        }
    }

    /**
     * Only index 15 has its own logic; index 16 and any other value fall to default, which is a
     * plain CoroutineContext.plus. Index 15 appends the element to the accumulator while keeping
     * any ContinuationInterceptor outermost.
     */
    public final CoroutineContext foldContext(CoroutineContext.Element element, CoroutineContext context) {
        switch (this.definitionIndex) {
            case 15:
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an element whose key is already present
                // replaces the earlier one instead of being added twice.
                CoroutineContext minusKey = context.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyCoroutineContext) {
                    // Keep the continuation interceptor as the outermost element.
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    // No interceptor in what is left, so the element simply goes on the outside.
                    if (interceptor == null) {
                        return new CombinedContext(minusKey, element);
                    }
                    // Example: acc is Job plus Dispatcher (the interceptor), element is Name.
                    // minusKey leaves Job plus Dispatcher, the interceptor is found, minusKey2 is
                    // Job, and the result is CombinedContext(CombinedContext(Job, Name),
                    // Dispatcher). If acc were Dispatcher alone, minusKey2 would be empty and the
                    // result CombinedContext(Name, Dispatcher).
                    CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                    return minusKey2 == emptyCoroutineContext ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                }
                // Nothing remained after removing the key, so the element alone is the whole
                // context.
                return element;
            default:
                return context.plus(element);
        }
    }

    /**
     * Casts p1 and p2 differently per index; arguments of the wrong type throw ClassCastException
     * at those casts.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Scratch values for cases 14 and 18; the other cases ignore them.
        boolean accIsEmpty = true;
        Integer num = null;
        switch (this.definitionIndex) {
            // Returns the point when the flag is true and null otherwise; a null point throws
            // before the flag is read.
            case 13:
                MatrixPoint matrixPoint = (MatrixPoint) p1;
                Intrinsics.checkNotNullParameter(matrixPoint, "point");
                return ((Boolean) p2).booleanValue() ? matrixPoint : null;
            // Joins context elements into text: an empty accumulator yields the element's
            // toString, otherwise ", " and the element are appended. Folding A then B from ""
            // gives "A", then "A, B". A null element throws at the check below.
            case 14:
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter((CoroutineContext.Element) p2, "element");
                if (str.length() != 0) {
                    accIsEmpty = false;
                }
                return accIsEmpty ? p2.toString() : str + ", " + p2;
            // Indices 15 and 16 both hand the arguments to foldContext in (element, accumulator)
            // order; foldContext alone tells them apart.
            case 15:
                return foldContext((CoroutineContext.Element) p2, (CoroutineContext) p1);
            case 16:
                return foldContext((CoroutineContext.Element) p2, (CoroutineContext) p1);
            // Returns the first argument as a Boolean and ignores the second; a null or
            // non-Boolean first argument throws.
            case 17:
                return Boolean.valueOf(((Boolean) p1).booleanValue());
            // Counts ThreadContextElement entries when folded from 0: the first returns the
            // element itself, the next sees a non-Integer accumulator, treats it as 1 and returns
            // 2, and each further one adds 1. Other elements pass the accumulator through, so the
            // fold ends at 0 for none, the element for one, or the count for two or more.
            case 18:
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                if (element instanceof ThreadContextElement) {
                    if (p1 instanceof Integer) {
                        num = (Integer) p1;
                    }
                    int intValue = num != null ? num.intValue() : 1;
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return p1;
            // Keeps the first ThreadContextElement found: once the accumulator is non-null it is
            // returned unchanged; before that a ThreadContextElement becomes the result and any
            // other element leaves null.
            case 19:
                ThreadContextElement found = (ThreadContextElement) p1;
                CoroutineContext.Element element2 = (CoroutineContext.Element) p2;
                return found != null ? found : element2 instanceof ThreadContextElement ? (ThreadContextElement) element2 : null;
            case 20:
                // The fold state here is kotlinx.coroutines' ThreadState, which is package-private there
                // and filled only by the library's own fold step; nothing in the app folds with this
                // index, so the accumulator is handed back as it came.
                return p1;
            // Returns the serializer for the class with the given type arguments, or null when
            // none is found.
            case 21:
                return resolveType((KClass) p1, (List) p2);
            // Runs the same lookup as 21, then wraps a found serializer with getNullable so it
            // also handles null values; a failed lookup stays null rather than being wrapped.
            case 22:
                KSerializer serializer = resolveType((KClass) p1, (List) p2);
                if (serializer != null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
            // Indices 0 to 12, and any other value not listed above, are view model builds, so the
            // arguments must be a Scope and a ParametersHolder.
            default:
                return createViewModel((Scope) p1, (ParametersHolder) p2);
        }
    }

    /**
     * Indices 21 and 22 run identical steps (invoke makes 22's serializer nullable); the element
     * classifier comes from the first type argument.
     */
    public final KSerializer resolveType(KClass source, List types) {
        switch (this.definitionIndex) {
            case 21: {
                Intrinsics.checkNotNullParameter(source, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // serializersForParameters builds one serializer per type argument from an empty
                // serializers module; with true as the third argument, a missing serializer throws
                // instead of returning null. checkNotNull then throws if the list itself is null.
                List serializers = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializers);
                // The lambda reads types.get(0) only when parametrizedSerializerOrNull calls it
                // for an element classifier, so an empty types list fails only at that point.
                return SerializersKt.parametrizedSerializerOrNull(source, serializers, () -> ((KType) types.get(0)).getClassifier());
            }
            // Every index other than 21 runs here; index 22 reaches it through invoke.
            default: {
                Intrinsics.checkNotNullParameter(source, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                List serializers = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializers);
                return SerializersKt.parametrizedSerializerOrNull(source, serializers, () -> ((KType) types.get(0)).getClassifier());
            }
        }
    }
}
