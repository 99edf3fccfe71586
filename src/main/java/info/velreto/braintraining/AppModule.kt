package info.velreto.braintraining

import app.di.CoreModule
import app.di.FeatureModule

/**
 * The Koin modules App starts: the storage module (JSON, preferences, the database, its DAOs and
 * the repositories) and the feature module (players, generators and the view models).
 */
val appModule = listOf(CoreModule.moduleOptions, FeatureModule.moduleOptions)
