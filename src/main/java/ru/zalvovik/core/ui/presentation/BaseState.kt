/*
 * Base for state types, requiring each of them to be Parcelable.
 */
package ru.zalvovik.core.ui.presentation

import android.os.Parcelable

interface BaseState : Parcelable
