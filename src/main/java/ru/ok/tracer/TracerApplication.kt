/*
 * Application base class that supplies the logger from DefaultHolder and an empty attribute map;
 * subclasses may override either one.
 */
package ru.ok.tracer

import android.app.Application
import ru.ok.tracer.utils.Configurable
import ru.ok.tracer.utils.DefaultHolder

public abstract class TracerApplication : Application(), LoggerProvider, AttributesProvider, TracerContext {

    override val logger: Configurable
        get() = DefaultHolder.Default

    override val attributes: Map<String, Any>
        get() = emptyMap()
}
