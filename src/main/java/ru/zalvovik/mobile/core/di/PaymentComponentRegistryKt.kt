package ru.zalvovik.mobile.core.di
