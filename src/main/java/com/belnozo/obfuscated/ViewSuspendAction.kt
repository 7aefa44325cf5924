package com.belnozo.obfuscated

import android.view.View

/**
 * Suspends on [ViewDetacher.await] for [view] and returns its result.
 */
suspend fun viewSuspendAction(view: View): Any? =
    ViewDetacher.await(view)
