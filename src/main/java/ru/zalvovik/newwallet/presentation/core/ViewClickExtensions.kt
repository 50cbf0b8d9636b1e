package ru.zalvovik.newwallet.presentation.core

import android.view.View

/** Extension form of ViewClickBinder.bindClickAction (callers also import it as bindClick). */
fun View.bindClickAction(clickAction: () -> Unit) = ViewClickBinder.bindClickAction(this, clickAction)
