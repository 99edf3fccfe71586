/*
 * Declares the app's Glide module for Glide's annotation processor, using the default settings.
 */
package info.velreto.braintraining.ui.common

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule()
