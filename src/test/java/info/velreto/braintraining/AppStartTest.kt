package info.velreto.braintraining

import app.achievements.FileStorage
import app.prefs.UserBehaviourPrefs
import app.velnovik.dao.KanaDictionary
import app.velnovik.dao.LazyRegistry
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.definition.Kind
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start: App.onCreate starts Koin with the storage and feature modules, records the first launch
 * and loads the word lists the Lanrovex and WelreBex games draw from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun startResolvesEverySingleRecordsTheFirstLaunchAndLoadsTheWords() {
        val app = RuntimeEnvironment.getApplication() as App
        val koin = GlobalContext.get()
        // Every single of both modules builds from the beans the graph holds.
        val singles = appModule.flatMap { it.mappings.values }.map { it.beanDefinition }
            .filter { it.kind == Kind.Singleton }.distinct()
        assertTrue(singles.size > 50)
        singles.forEach { assertNotNull(it.primaryType.toString(), koin.get<Any>(it.primaryType)) }
        assertNotNull(koin.get<FileStorage>())
        assertTrue(UserBehaviourPrefs(app).prefs.getLong("first_app_launch_date", 0L) > 0L)
        // The word loaders run in the background; they fill the beans the games read.
        val words = koin.get<LazyRegistry>()
        val kana = koin.get<KanaDictionary>()
        testing.waitUntil { words.entries.isNotEmpty() && kana.kanaEntries.isNotEmpty() }
        assertTrue(words.keys().isNotEmpty())
        assertTrue(kana.kanaEntries.isNotEmpty())
    }
}
